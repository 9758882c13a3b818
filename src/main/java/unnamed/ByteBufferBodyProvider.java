/*
 * Supplies a request body from one ByteBuffer whose position is the read cursor: read copies the
 * unread bytes, or as many as fit, into the caller's buffer and tells the sink, and rewind resets
 * the cursor to zero so the body can be sent again. A destination with no room left raises an
 * error instead of reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferBodyProvider extends BodyProviderBase {
    public final ByteBuffer buffer;

    public ByteBufferBodyProvider(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final long getLength() {
        return this.buffer.limit();
    }

    @Override
    public final void read(BodySink bodySink, ByteBuffer byteBuffer) {
        boolean hasRemaining = byteBuffer.hasRemaining();
        ByteBuffer byteBuffer2 = this.buffer;
        if (hasRemaining) {
            if (byteBuffer.remaining() >= byteBuffer2.remaining()) {
                byteBuffer.put(byteBuffer2);
            } else {
                // Copy only as much as fits, then restore the original limit.
                int limit = byteBuffer2.limit();
                // Example: position 10, limit 100 and 30 bytes free in the destination: the limit
                // drops to 40, bytes 10 to 39 are copied, and the limit goes back to 100 with
                // position now 40.
                int position = byteBuffer2.position();
                ((Buffer) byteBuffer2).limit(byteBuffer.remaining() + position);
                byteBuffer.put(byteBuffer2);
                ((Buffer) byteBuffer2).limit(limit);
            }
            bodySink.onReadSucceeded();
            return;
        }
        Errors.raise("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(BodySink bodySink) {
        ((Buffer) this.buffer).position(0);
        bodySink.onRewindSucceeded();
    }
}
