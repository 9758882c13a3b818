/*
 * Each time the SurfaceTexture reports a new frame, wraps the stored renderer in a fresh
 * RenderFrameTask and hands it to the stored processor's e method with false. No drawing happens
 * in this callback itself.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final androidx.media3.effect.h effectRenderer;
    public final androidx.media3.effect.r glProcessor;

    public FrameAvailableListener(androidx.media3.effect.h effectRenderer, androidx.media3.effect.r glProcessor) {
        this.effectRenderer = effectRenderer;
        this.glProcessor = glProcessor;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        RenderFrameTask task = new RenderFrameTask(effectRenderer);
        this.glProcessor.e(task, false);
    }
}
