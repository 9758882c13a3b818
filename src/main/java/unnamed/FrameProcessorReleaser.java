/*
 * Releases a DefaultVideoFrameProcessor in one of two ways. When the processor's u flag is true,
 * it schedules the listener's onReleased on the executor and records a debug trace. Otherwise it
 * calls the processor's j().
 */
package unnamed;

import androidx.media3.effect.DefaultVideoFrameProcessor;

import java.util.concurrent.Executor;

public final class FrameProcessorReleaser {
    public final DefaultVideoFrameProcessor frameProcessor;
    public final Executor executor;
    public final FrameProcessor.FrameProcessorListener listener;

    public FrameProcessorReleaser(DefaultVideoFrameProcessor frameProcessor, Executor executor, FrameProcessor.FrameProcessorListener frameProcessorListener) {
        this.frameProcessor = frameProcessor;
        this.executor = executor;
        this.listener = frameProcessorListener;
    }

    public final void releaseFrameProcessor() {
        DefaultVideoFrameProcessor processor = frameProcessor;
        Executor executor = this.executor;
        FrameProcessor.FrameProcessorListener frameProcessorListener = this.listener;
        if (processor.u) {
            // onReleased runs on the executor's thread, not the caller's, and may happen after
            // this method returns.
            executor.execute(() -> frameProcessorListener.onReleased());
            DebugTraceRegistry.record();
            // Returning here means j() is not called when the flag is set.
            return;
        }
        processor.j();
    }
}
