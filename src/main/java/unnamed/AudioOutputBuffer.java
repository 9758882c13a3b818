/*
 * Serves audio output in chunks through one reusable direct buffer of format.d times 1024 bytes.
 * An atomic counter holds how many bytes are still owed beyond what the buffer currently exposes.
 * nextBuffer re-windows the buffer only after it has been fully drained, and hasPendingData checks
 * both the buffer and the counter.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;

public final class AudioOutputBuffer {
    public final AudioProcessor.a format;
    public final AtomicLong bytesRemaining;
    /**
     * Native byte order; it starts empty, so the first nextBuffer call fills its window from the
     * counter.
     */
    public final ByteBuffer buffer;

    public AudioOutputBuffer(AudioProcessor.a audioFormat) {
        this.format = audioFormat;
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(this.format.d * 1024);
        ByteOrder byteOrder = ByteOrder.nativeOrder();
        ByteBuffer order = allocateDirect.order(byteOrder);
        this.buffer = order;
        ((Buffer) this.buffer).flip();
        this.bytesRemaining = new AtomicLong();
    }

    public ByteBuffer nextBuffer() {
        AtomicLong atomicLong = this.bytesRemaining;
        long remaining = atomicLong.get();
        ByteBuffer byteBuffer = this.buffer;
        // A partly read buffer is returned unchanged; the window moves only once the caller has
        // consumed it all.
        if (!(byteBuffer.hasRemaining())) {
            ((Buffer) byteBuffer).clear();
            // With capacity 4096 and 1000 bytes owed, the limit becomes 1000 and the counter drops
            // to 0; with 10000 owed, all 4096 bytes are exposed and 5904 remain.
            if (remaining < ((long) byteBuffer.capacity())) {
                ((Buffer) byteBuffer).limit((int) remaining);
            }
            atomicLong.addAndGet((long) (-byteBuffer.remaining()));
        }
        return byteBuffer;
    }

    /**
     * @return True if there is data remaining to output, either in the output buffer or otherwise.
     */
    public boolean hasPendingData() {
        boolean z;
        if (!this.buffer.hasRemaining() && this.bytesRemaining.get() <= 0) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
