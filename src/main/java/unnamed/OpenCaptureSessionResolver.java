/*
 * Completer callback that opens a camera capture session. Under the controller's lock it swaps the
 * held surfaces for the new list, records the completer once and asks the device to create the
 * session from the config. It then returns a description that names the session.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurfaces;

import java.util.List;

public final class OpenCaptureSessionResolver implements CompleterFutures.CaptureSessionCallback {
    public final SessionController session;
    public final List surfaces;
    public final CameraCallbackHolder deviceHolder;
    public final SessionConfigData sessionConfig;

    public OpenCaptureSessionResolver(SessionController sessionController, List list, CameraCallbackHolder cameraCallbackHolder, SessionConfigData sessionConfigData) {
        this.session = sessionController;
        this.surfaces = list;
        this.deviceHolder = cameraCallbackHolder;
        this.sessionConfig = sessionConfigData;
    }

    @Override
    public final Object resolveCompleter(CompleterFutures.CaptureCompleter completer) throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException {
        SessionController sessionController = this.session;
        List list = this.surfaces;
        CameraCallbackHolder cameraCallbackHolder = this.deviceHolder;
        SessionConfigData sessionConfigData = this.sessionConfig;
        String description;
        // The nested synchronized blocks all take the same monitor, which Java lets a thread
        // re-enter, so they do not deadlock.
        synchronized (sessionController.lock) {
            synchronized (sessionController.lock) {
                // Release the previously held surfaces before holding the new ones
                synchronized (sessionController.lock) {
                    List<DeferrableSurface> heldSurfaces = sessionController.heldSurfaces;
                    if (heldSurfaces != null) {
                        DeferrableSurfaces.decrementAll(heldSurfaces);
                        sessionController.heldSurfaces = null;
                    }
                }
                // If incrementing throws SurfaceClosedException, the old surfaces have already
                // been released and heldSurfaces stays null.
                DeferrableSurfaces.incrementAll(list);
                sessionController.heldSurfaces = list;
            }
            // A second call on the same controller fails here because the completer slot must
            // still be empty. The slot is filled before createSession, so the completer is already
            // in place when creation starts.
            CameraPreconditions.checkState("The openCaptureSessionCompleter can only set once!", sessionController.openCompleter == null);
            sessionController.openCompleter = completer;
            cameraCallbackHolder.device.createSession(sessionConfigData);
            description = "openCaptureSession[session=" + sessionController + "]";
        }
        return description;
    }
}
