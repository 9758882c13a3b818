/*
 * writeTo sends a message to an output stream, preceded by its integer prefix encoded with a
 * ProtoAdapter integer adapter. The Context constructor instead assembles a chain of stats
 * providers. writeTo needs the delegate to be the MapFieldMessage set by the no-argument
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.io.OutputStream;

public final class ProtoStreamWriter {
    public final Object delegate;

    public ProtoStreamWriter() {
        this.delegate = new MapFieldMessage();
    }

    public void writeTo(OutputStream stream) throws IOException {
        MapFieldMessage message = (MapFieldMessage) this.delegate;
        int prefix = message.prefix;
        IntegerAdapter adapter = ProtoAdapter.g;
        Integer boxedPrefix = prefix;
        adapter.getClass();
        stream.getClass();
        StreamSink streamSink = new StreamSink(stream, new WriteTimeout());
        BufferingSink bufferingSink = new BufferingSink(streamSink);
        ProtoSink protoSink = new ProtoSink();
        // The prefix is encoded into its own ProtoSink and copied into the buffering sink, so it
        // reaches the stream ahead of the message bytes.
        adapter.encode(protoSink, boxedPrefix);
        protoSink.complete();
        bufferingSink.writeAllFrom(protoSink.bytes);
        if (!bufferingSink.closed) {
            // flush the buffered prefix before the message itself is written
            SegmentBuffer buffer = bufferingSink.buffer;
            long size = buffer.size;
            if (size > 0L) {
                streamSink.write2(buffer, size);
            }
            message.writeTo(stream);
            return;
        }
        // A closed buffering sink ends the write with a closed failure, and no message bytes are
        // written.
        CoroutineErrors.fail("closed");
    }

    public ProtoStreamWriter(Context context) {
        ContextHolder contextHolder = new ContextHolder(context, 2);
        DoubleCheckProvider lockProvider = DoubleCheckProvider.of(NotificationStatsHandler.statsLock);
        ComposeSetters setters = new ComposeSetters(contextHolder, StatsDefaults.DEFAULT);
        // Each provider builds on earlier ones: stats uses the context holder, lock and setters,
        // the recorder uses stats, and the model uses both.
        DoubleCheckProvider statsProvider = DoubleCheckProvider.of(new NetworkStatsProvider(contextHolder, lockProvider, setters));
        DoubleCheckProvider recorderProvider = DoubleCheckProvider.of(new StatsRecorder(statsProvider));
        this.delegate = DoubleCheckProvider.of(new StatsModel(statsProvider, recorderProvider));
    }
}
