/*
 * Callback that, when run, calls the stored processor's i method with the stored stream info and
 * true. Any VideoFrameProcessingException from that call passes to whoever runs the callback.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class FrameProcessorListener implements androidx.media3.effect.r.b {
    public final DefaultVideoFrameProcessor processor;
    public final DefaultVideoFrameProcessor.a streamInfo;

    public FrameProcessorListener(DefaultVideoFrameProcessor defaultVideoFrameProcessor, DefaultVideoFrameProcessor.a streamInfo) {
        this.processor = defaultVideoFrameProcessor;
        this.streamInfo = streamInfo;
    }

    @Override
    public final void run() throws VideoFrameProcessingException {
        this.processor.i(this.streamInfo, true);
    }
}
