/*
 * Runnable that forwards onSurfacePrepared, with the captured session and surface, to the
 * ExecutorCallback's wrapped callback. The arguments are fixed at construction, so the runnable
 * can be handed to an executor and run later on its thread.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class CameraSurfacePreparedRunnable implements Runnable {
    public final CameraCaptureSession session;
    public final Surface surface;
    public final CaptureSessionCallbacks.ExecutorCallback callback;

    @Override
    public final void run() {
        this.callback.wrapped.onSurfacePrepared(this.session, this.surface);
    }

    public CameraSurfacePreparedRunnable(CaptureSessionCallbacks.ExecutorCallback callback, CameraCaptureSession cameraCaptureSession, Surface surface) {
        this.callback = callback;
        this.session = cameraCaptureSession;
        this.surface = surface;
    }
}
