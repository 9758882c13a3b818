/*
 * getConverter returns a BufferedLongReader over a BufferSource from bufferPool and the stored
 * TemporalityHolder mode. The reader appends each accepted long to its own buffer, which is
 * chunked or array-backed according to BuildFlags.USE_CHUNKED.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class LongBufferSourceFactory extends BaseCodec {
   public final ObjectProvider bufferPool;
   public final TemporalityHolder mode;

   public LongBufferSourceFactory(InstrumentDescriptor instrument, ObjectProvider bufferPool, TemporalityHolder mode) {
      super(4);
      this.bufferPool = bufferPool;
      this.mode = mode;
   }

   @Override
   public final HistogramAccumulatorBase<Object, Object> getConverter() {
      // Each call builds a new reader with its own value buffer over whatever bufferPool.get
      // returns.
      return new BufferedLongReader((BufferSource)this.bufferPool.get(), this.mode);
   }

   public static final class BufferedLongReader extends HistogramAccumulatorBase<Object, Object> {
      /**
       * The buffer kind is fixed when the reader is created.
       */
      public final LongValueBuffer buffer = BuildFlags.USE_CHUNKED ? new ChunkedLongBuffer() : new ArrayLongBuffer();

      public BufferedLongReader(BufferSource<Object> source, TemporalityHolder mode) {
         super(source);
         // The values read here for reusable-data mode are not used.
         if(mode == TemporalityHolder.REUSABLE_DATA) {
            Comparator comparator = Comparators.NATURAL;
            List emptyList = Collections.EMPTY_LIST;
         }
      }

      @Override
      public final void accept(long newData) {
         // Values are only stored here; nothing in this class reads them back.
         this.buffer.add(newData);
      }
   }
}
