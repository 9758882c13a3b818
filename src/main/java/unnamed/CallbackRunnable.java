/*
 * Runs one of two deferred actions chosen by kind: kind 0 tells a camera-access proxy's callback
 * that access priorities changed, and any other kind removes a deferrable surface from the
 * tracker's active set.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

public final class CallbackRunnable implements Runnable {

  public final int kind;
  public final Object target;

  public CallbackRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        CameraAccessManager.CallbackProxy self = (CameraAccessManager.CallbackProxy) this.target;
        self.callback.onCameraAccessPrioritiesChanged();
        return;
      default:
        DeferrableSurface surface = (DeferrableSurface) this.target;
        SurfaceTracker.activeSurfaces.remove(surface);
        return;
    }
  }
}
