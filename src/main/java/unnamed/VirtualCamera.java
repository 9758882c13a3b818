/*
 * Wraps an InternalCamera. It shares the camera's state but gives out its own control and info
 * objects, built from the camera's control and current session. Each use-case event is checked
 * with checkMainThread and forwarded to the delegate listener, not the wrapped camera. Adding or
 * removing use cases and release throw UnsupportedOperationException, and canStart returns false.
 */
package unnamed;

import androidx.camera.core.impl.CameraControlInternal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

public final class VirtualCamera implements InternalCamera
{
    public final InternalCamera camera;
    public final UseCaseStateListener delegate;
    public final VirtualCameraControl cameraControl;
    public final VirtualCameraInfo cameraInfo;

    public VirtualCamera(final InternalCamera camera, final UseCaseStateListener delegate, final CameraControlOptions options) {
        this.camera = camera;
        this.delegate = delegate;
        // Both wrappers are built once here. getCurrentSession returns this one info object,
        // wrapping the session the camera returned at construction.
        this.cameraControl = new VirtualCameraControl(camera.getCameraControl(), options);
        this.cameraInfo = new VirtualCameraInfo(camera.getCurrentSession());
    }

    @Override
    public final AsyncValueSource<InternalCamera.CameraState> getState() {
        // State comes straight from the wrapped camera, so observers see its transitions.
        return this.camera.getState();
    }

    /**
     * The event goes to the delegate after checkMainThread. The inactive, updated and reset
     * callbacks follow the same order.
     */
    @Override
    public final void onUseCaseActive(final CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        this.delegate.onUseCaseActive(useCase);
    }

    @Override
    public final CameraControlInternal getCameraControl() {
        return this.cameraControl;
    }

    @Override
    public final void addUseCases(final Collection<CameraUseCase> collection) {
        // The use-case set cannot be changed through this wrapper. removeUseCases and release
        // throw the same exception.
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final InternalCameraInfo getCurrentSession() {
        return this.cameraInfo;
    }

    @Override
    public final void onUseCaseInactive(final CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        this.delegate.onUseCaseInactive(useCase);
    }

    @Override
    public final void onUseCaseUpdated(final CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        this.delegate.onUseCaseUpdated(useCase);
    }

    @Override
    public final void removeUseCases(final ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final boolean canStart() {
        return false;
    }

    @Override
    public final void onUseCaseReset(final CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        this.delegate.onUseCaseReset(useCase);
    }

    @Override
    public final ListenableFuture<Void> release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
}
