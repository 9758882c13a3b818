/*
 * Resets the owner's capture session whenever the camera core fires this callback, without reading
 * the session it receives.
 */
package unnamed;

public final class CameraCallbackListener implements androidx.camera.core.impl.w.d {
    public final CaptureSessionOwner owner;

    public CameraCallbackListener(CaptureSessionOwner owner) {
        this.owner = owner;
    }

    @Override // androidx.camera.core.impl.w.d
    public final void a(androidx.camera.core.impl.w session) {
        this.owner.resetSession();
    }
}
