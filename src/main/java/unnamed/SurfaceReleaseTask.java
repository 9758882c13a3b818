/*
 * Runs once a preview surface may be released: it runs any pending stop work, releases the
 * surface, and then drops the view's references to this task's completer and request.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceReleaseTask implements Runnable {
    public final androidx.camera.view.e textureView;
    public final Surface surface;
    public final CallbackFutures.Completer completer;
    public final SurfaceRequest surfaceRequest;

    public SurfaceReleaseTask(androidx.camera.view.e textureView, Surface surface, CallbackFutures.Completer completer,
            SurfaceRequest surfaceRequest) {
        this.textureView = textureView;
        this.surface = surface;
        this.completer = completer;
        this.surfaceRequest = surfaceRequest;
    }

    @Override
    public final void run() {
        AppLogger2.debug("TextureViewImpl", "Safe to release surface.");
        androidx.camera.view.e impl = this.textureView;
        PreviewStopRunnable runnable = impl.l;
        // The stop runnable runs at most once, because the field is cleared after it runs.
        if (runnable != null) {
            runnable.run();
            impl.l = null;
        }
        this.surface.release();
        // Compared by identity, so a newer completer or request stored in the view in the meantime
        // is kept.
        if (impl.g == this.completer) {
            impl.g = null;
        }
        if (impl.h == this.surfaceRequest) {
            impl.h = null;
        }
    }
}
