/*
 * Wraps one MediaCodec input slot, identified by its index, so a caller can fill its ByteBuffer,
 * set a timestamp or the end-of-stream flag, and then either queue it with submit or hand it back
 * empty with cancel. The submitted flag is a one-shot latch shared by submit and cancel: whichever
 * runs first proceeds and the other returns false. getBuffer and signalEndOfStream must be called
 * before either of them. The completer finishes the future when the queue call returns, or fails
 * it when the call throws IllegalStateException.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class CodecInputBuffer implements InputBuffer {
  public final MediaCodec codec;
  public final int index;
  public final ByteBuffer buffer;
  public final FutureAdapter.CaptureFuture<Void> future;
  public final FutureAdapter.CaptureCompleter<Void> completer;
  /**
   * Set by whichever of submit or cancel runs first; getAndSet makes that choice atomic across
   * threads.
   */
  public final AtomicBoolean submitted = new AtomicBoolean(false);
  /**
   * Read by submit when it queues the buffer, so both this and endOfStream must be set before
   * submit is called.
   */
  public long presentationTimeUs = 0;
  public boolean endOfStream = false;

  public CodecInputBuffer(MediaCodec codec, int index) throws MediaCodec.CodecException {
    this.codec = Objects.requireNonNull(codec);
    CameraPreconditions.checkIndex(index);
    this.index = index;
    // getInputBuffer may throw CodecException, which the constructor passes on to the caller.
    buffer = this.codec.getInputBuffer(index);

    // Links a completer to its future; the completer is finished once the buffer is queued or canceled.
    AtomicReference<FutureAdapter.CaptureCompleter<Void>> futureCaptureCompleter = new AtomicReference<>();
    FutureAdapter.CaptureCompleter<Void> newCompleter = new FutureAdapter.CaptureCompleter<>();
    FutureAdapter.CaptureFuture<Void> future = new FutureAdapter.CaptureFuture<>(newCompleter);
    newCompleter.future = future;
    newCompleter.debugTag = InputBufferResolver.class;
    try {
      futureCaptureCompleter.set(newCompleter);
      newCompleter.debugTag = "Terminate InputBuffer";
    } catch (Exception e) {
      future.setException(e);
    }

    this.future = future;
    completer = Objects.requireNonNull(futureCaptureCompleter.get());
  }

  @Override
  public boolean submit() {
    FutureAdapter.CaptureCompleter<Void> completer = this.completer;
    ByteBuffer buffer = this.buffer;
    if (submitted.getAndSet(true)) {
      return false;
    }

    try {
      // The offset is the buffer's position and the size is its limit, both read at this moment;
      // the end-of-stream flag bit is added only if signalEndOfStream ran earlier.
      codec.queueInputBuffer(
          index,
          buffer.position(),
          buffer.limit(),
          presentationTimeUs,
          endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
      completer.set(null);
    } catch (IllegalStateException e) {
      completer.setException(e);
      return false;
    }

    return true;
  }

  @Override
  public void signalEndOfStream() {
    // Rejected once the latch is taken, because submit has already read the flag by then.
    if (!submitted.get()) {
      endOfStream = true;
    } else {
      CoroutineErrors.fail("The buffer is submitted or canceled.");
    }
  }

  @Override
  public boolean cancel() {
    FutureAdapter.CaptureCompleter<Void> completer = this.completer;
    if (submitted.getAndSet(true)) {
      return false;
    }
    try {
      // Queues a zero-length buffer with no flags so the codec gets its slot back without data;
      // even when this throws, true is returned because the latch was already taken here.
      codec.queueInputBuffer(index, /* offset= */ 0, /* size= */ 0, /* presentationTimeUs= */ 0, 0);
      completer.set(null);
    } catch (IllegalStateException e) {
      completer.setException(e);
    }
    return true;
  }

  @Override
  public ListenableFuture<Void> getFuture() {
    return FutureUtils.nonCancellationPropagating(future);
  }

  @Override
  public ByteBuffer getBuffer() {
    // After submit or cancel the slot is the codec's again, so this reports through
    // CoroutineErrors.fail and returns null instead of the buffer.
    if (!submitted.get()) {
      return buffer;
    } else {
      CoroutineErrors.fail("The buffer is submitted or canceled.");
      return null;
    }
  }
}
