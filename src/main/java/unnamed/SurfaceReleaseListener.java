/*
 * Logs that the surface can be released, then runs the stored release callback as a
 * PreviewStopRunnable when one was given.
 */
package unnamed;

public final class SurfaceReleaseListener implements UriHandler {

    public final androidx.camera.view.c.a releaseCallback;

    public SurfaceReleaseListener(final PreviewStopRunnable previewStopRunnable) {
        this.releaseCallback = previewStopRunnable;
    }

    @Override
    public final void accept(final Object obj) {
        // The argument must be a SurfaceRequestHandle.Result, or the cast throws before anything
        // is logged.
        final SurfaceRequestHandle.Result result = (SurfaceRequestHandle.Result) obj;
        Logger2.debug("SurfaceViewImpl", "Safe to release surface.");
        final androidx.camera.view.c.a callback = this.releaseCallback;
        if (callback != null) {
            ((PreviewStopRunnable) callback).run();
        }
    }
}
