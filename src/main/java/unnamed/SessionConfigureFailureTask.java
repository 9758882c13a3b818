/*
 * Runnable that, when run, passes the captured session to onConfigureFailed on the wrapper's
 * wrapped callback. This lets the failure call be deferred to whatever executes the task.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionConfigureFailureTask implements Runnable {
    public final SessionStateCallbacks.Wrapper callback;
    public final CameraCaptureSession session;

    public SessionConfigureFailureTask(SessionStateCallbacks.Wrapper callback, CameraCaptureSession cameraCaptureSession) {
        this.callback = callback;
        this.session = cameraCaptureSession;
    }

    @Override
    public final void run() {
        this.callback.wrapped.onConfigureFailed(this.session);
    }
}
