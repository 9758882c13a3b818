/*
 * Runnable that delivers onOpened for the captured CameraDevice to the ExecutorCallback's wrapped
 * callback, so the call can run wherever it is posted.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraOpenedRunnable implements Runnable {
    public final CameraDevice camera;
    public final CameraCallbackHolder.ExecutorCallback callback;

    @Override
    public final void run() {
        this.callback.wrapped.onOpened(this.camera);
    }

    public CameraOpenedRunnable(CameraCallbackHolder.ExecutorCallback callback, CameraDevice cameraDevice) {
        this.callback = callback;
        this.camera = cameraDevice;
    }
}
