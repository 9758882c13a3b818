/*
 * Hands a new surface request to a SurfaceViewImpl's request callback after calling its a(). If
 * the callback's g flag is set, the flag is cleared and the request is answered with no surface;
 * otherwise the request, listener and resolution are stored on the callback and, when b() returns
 * false, the SurfaceView holder is resized to the requested resolution.
 */
package unnamed;

import android.util.Size;
import android.view.SurfaceView;

import androidx.camera.view.SurfaceViewImpl;

public final class SurfaceRequestRunnable implements Runnable {
    public final SurfaceViewImpl surfaceViewImpl;
    public final SurfaceRequest surfaceRequest;
    public final SurfaceListener listener;

    public SurfaceRequestRunnable(SurfaceViewImpl surfaceViewImpl, SurfaceRequest surfaceRequest, SurfaceListener listener) {
        this.surfaceViewImpl = surfaceViewImpl;
        this.surfaceRequest = surfaceRequest;
        this.listener = listener;
    }

    @Override
    public final void run() {
        SurfaceViewImpl surfaceViewImpl = this.surfaceViewImpl;
        SurfaceViewImpl.SurfaceRequestCallback surfaceRequestCallback = surfaceViewImpl.f;
        surfaceRequestCallback.a();
        SurfaceRequest surfaceRequest = this.surfaceRequest;
        if (surfaceRequestCallback.g) {
            surfaceRequestCallback.g = false;
            surfaceRequest.markSurfaceNotProvided();
            // Completing the surface completer with null ends the request without storing it on
            // the callback.
            surfaceRequest.surfaceCompleter.set(null);
            return;
        }
        surfaceRequestCallback.b = surfaceRequest;
        surfaceRequestCallback.d = listener;
        Size resolution = surfaceRequest.resolution;
        surfaceRequestCallback.a = resolution;
        surfaceRequestCallback.f = false;
        if (!surfaceRequestCallback.b()) {
            Logger2.debug("SurfaceViewImpl", "Wait for new Surface creation.");
            SurfaceView surfaceView = surfaceViewImpl.e;
            surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
        }
    }
}
