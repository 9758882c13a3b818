package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

/**
 * Task run on the frame processor: bumps its counter and lets it continue processing.
 */
public final class FrameCompletionListener implements androidx.media3.effect.r.b {

    public final androidx.media3.effect.d processor;

    public FrameCompletionListener(androidx.media3.effect.d dVar) {
        this.processor = dVar;
    }

    @Override
    public final void run() throws VideoFrameProcessingException {
        androidx.media3.effect.d dVar = this.processor;
        // q() runs after i has been incremented, so it never observes the old value.
        dVar.i++;
        dVar.q();
    }
}
