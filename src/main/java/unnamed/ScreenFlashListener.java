/*
 * Camera preview listener that completes the wrapper's pending screen-flash listener when a screen
 * flash is applied.
 */
package unnamed;

public final class ScreenFlashListener implements CameraPreviewHolder.Listener {
    public final ScreenFlashWrapper wrapper;

    public ScreenFlashListener(ScreenFlashWrapper screenFlashWrapper) {
        this.wrapper = screenFlashWrapper;
    }

    @Override
    public final void onScreenFlash() {
        ScreenFlashWrapper wrapper = this.wrapper;
        // Holding the wrapper's lock keeps the null check and the completion together with respect
        // to other code using that lock.
        synchronized (wrapper.lock) {
            if (wrapper.pendingListener == null) {
                CameraLog.log("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            // Completion runs even when no listener is pending; that case is only logged.
            wrapper.completePendingListener();
        }
    }
}
