/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 runs a release sequence on the target
 * and then completes the capture completer. Any other kind wraps an InterruptedException and
 * passes it to the frame processor's g_2.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class ReleaseTask implements Runnable {
    /**
     * kind picks the branch in run; target and argument are cast differently per branch, so a
     * mismatched pair throws when run.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.camera.video.internal.audio.b bVar = (androidx.camera.video.internal.audio.b) this.target;
                FutureAdapter.CaptureCompleter captureCompleter = (FutureAdapter.CaptureCompleter) this.argument;
                try {
                    int ordinal = bVar.g.ordinal();
                    // The release steps run only when g's ordinal is 0 or 1; in any other state
                    // nothing changes, but the completer is still set.
                    if (ordinal == 0 || ordinal == 1) {
                        bVar.b(null);
                        bVar.e.b.getAndSet(true);
                        androidx.camera.video.internal.audio.e eVar = bVar.d;
                        // getAndSet(true) returns the previous flag, so AudioStreamTask is
                        // submitted through d only by the call that finds the flag unset.
                        if (!eVar.b.getAndSet(true)) {
                            eVar.d.execute(new AudioStreamTask(eVar, 0));
                        }
                        bVar.d();
                        bVar.c(androidx.camera.video.internal.audio.b.c.RELEASED);
                    }
                    // The completer is set to null on success; any Throwable from the block sets
                    // it exceptionally instead, so the future finishes on either path.
                    captureCompleter.set(null);
                    return;
                } catch (Throwable th) {
                    captureCompleter.setException(th);
                    return;
                }
            default:
                DefaultVideoFrameProcessor defaultVideoFrameProcessor = (DefaultVideoFrameProcessor) this.target;
                // The argument must be an InterruptedException here, or the cast throws.
                defaultVideoFrameProcessor.g_2.a(VideoFrameProcessingException.a((InterruptedException) this.argument));
                return;
        }
    }

    public ReleaseTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
