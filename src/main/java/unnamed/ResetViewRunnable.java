/*
 * Clears the camera view's callback state and releases its pending PreviewStopRunnable.
 */
package unnamed;

public final class ResetViewRunnable implements Runnable {
    public final androidx.camera.view.e view;
    public final h7k callback;

    public ResetViewRunnable(androidx.camera.view.e eVar, h7k handler) {
        this.view = eVar;
        this.callback = handler;
    }

    @Override
    public final void run() {
        androidx.camera.view.e view = this.view;
        h7k current = view.h;
        // h and g are cleared only if h is still this runnable's callback, so a newer callback set
        // in the meantime is kept.
        if (current != null && current == this.callback) {
            view.h = null;
            view.g = null;
        }
        PreviewStopRunnable previewStopRunnable = view.l;
        if (previewStopRunnable != null) {
            previewStopRunnable.release();
            view.l = null;
        }
    }
}
