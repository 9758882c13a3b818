/*
 * Lets Glide read a ByteBuffer again from its start. The Factory wraps each buffer passed to build
 * in a rewinder, and rewindAndGet moves the position back to zero and returns that same buffer.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher2 implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferFetcher2(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        // Only the position moves, so a reader that used up the buffer sees every byte again and
        // the limit stays where it was.
        byteBuffer.position(0);
        return byteBuffer;
    }

    @Override
    public final void cleanup() {
    }

    public static final class Factory implements DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataRewinder build(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferFetcher2(byteBuffer);
        }
    }
}
