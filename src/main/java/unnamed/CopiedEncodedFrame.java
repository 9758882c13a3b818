/*
 * Makes a standalone copy of a codec output frame. The bytes from the source's offset to offset
 * plus size go into a new heap buffer, and a new BufferInfo with offset 0 keeps the size,
 * timestamp and flags. The accessors read only from that copy, and close completes a completer
 * built in the constructor instead of touching the source frame.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class CopiedEncodedFrame implements CodecOutputFrame {
    public final ByteBuffer buffer;
    public final CaptureFutures.CaptureCompleter<Void> closer;
    public final MediaCodec.BufferInfo info;

    public CopiedEncodedFrame(CodecOutputFrame codecOutputFrame) {
        MediaCodec.BufferInfo bufferInfo = codecOutputFrame.bufferInfo();
        MediaCodec.BufferInfo bufferInfo2 = new MediaCodec.BufferInfo();
        // Offset is reset to 0 because the copied bytes start at the beginning of the new buffer.
        bufferInfo2.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
        this.info = bufferInfo2;
        ByteBuffer buffer = codecOutputFrame.buffer();
        // The source buffer's position and limit are changed here, so the caller's view of that
        // buffer is moved by this constructor.
        MediaCodec.BufferInfo bufferInfo3 = codecOutputFrame.bufferInfo();
        ((Buffer) buffer).position(bufferInfo3.offset);
        ((Buffer) buffer).limit(bufferInfo3.offset + bufferInfo3.size);
        // The copy is exactly size bytes; for example offset 16 and size 100 copy source bytes 16
        // to 115 into a 100-byte buffer.
        ByteBuffer bufferAllocate = ByteBuffer.allocate(bufferInfo3.size);
        // Matching the source byte order keeps multi-byte reads of the copy equal to reads of the
        // original.
        bufferAllocate.order(buffer.order());
        // put moves the copy's position to its end, so the following flip is needed to make the
        // copy readable from index 0.
        bufferAllocate.put(buffer);
        ((Buffer) bufferAllocate).flip();
        this.buffer = bufferAllocate;
        // completer that is resolved when this copy is closed
        AtomicReference atomicReference = new AtomicReference<>();
        CaptureFutures.CaptureCompleter completer = new CaptureFutures.CaptureCompleter<>();
        CaptureFutures.CaptureFuture future = completer.computationFuture = new CaptureFutures.CaptureFuture<>(completer);
        // The tag starts as the CaptureSignal class and is replaced by the "Data closed" label
        // once the completer is stored in the reference.
        completer.tag = CaptureSignal.class;
        try {
            atomicReference.set(completer);
            completer.tag = "Data closed";
        } catch (Exception e) {
            future.setException(e);
        }
        CaptureFutures.CaptureCompleter captureCompleter = (CaptureFutures.CaptureCompleter) atomicReference.get();
        captureCompleter.getClass();
        this.closer = captureCompleter;
    }

    @Override
    public MediaCodec.BufferInfo bufferInfo() {
        return this.info;
    }

    @Override
    public void close() {
        // Completing with null is the only effect of closing; the copied buffer stays readable
        // afterwards.
        this.closer.set(null);
    }

    @Override
    public long presentationTimeUs() {
        return this.info.presentationTimeUs;
    }

    @Override
    public long size() {
        return this.info.size;
    }

    @Override
    public boolean isKeyFrame() {
        // Flag bit 1 is MediaCodec's BUFFER_FLAG_KEY_FRAME, so any frame with that bit set reports
        // true.
        return (this.info.flags & 1) != 0;
    }

    @Override
    public ByteBuffer buffer() {
        return this.buffer;
    }
}
