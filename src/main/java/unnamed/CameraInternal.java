/*
 * Sets the contract for an internal camera. The camera releases asynchronously, attaches and
 * detaches use cases, reports its state through an observable source, and exposes camera control
 * and session info. Configuration, reset, suppression and mode hooks default to no-ops. getInfo
 * delegates to getCurrentSession, so implementations supply info only through that method.
 */
package unnamed;

import androidx.camera.core.impl.CameraControlInternal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

public interface CameraInternal extends CameraHandle, CameraUseCase.StateCallback {

    enum CameraState {
        RELEASED(false),
        RELEASING(true),
        CLOSED(false),
        PENDING_OPEN(false),
        CLOSING(true),
        OPENING(true),
        OPEN(true),
        CONFIGURED(true);

        /**
         * True for RELEASING, CLOSING, OPENING, OPEN and CONFIGURED, and false for RELEASED,
         * CLOSED and PENDING_OPEN.
         */
        public final boolean inUse;

        CameraState(boolean z) {
            this.inUse = z;
        }
    }

    ListenableFuture<Void> release();

    InternalCameraInfo getCurrentSession();

    void addUseCases(Collection<CameraUseCase> collection);

    void removeUseCases(ArrayList arrayList);

    default void setConfig(androidx.camera.core.impl.f config) {
    }

    default androidx.camera.core.impl.f getDefaultConfig() {
        // Unless overridden, this returns the shared default config, and the default setConfig
        // discards what it is given.
        return CameraConfigDefaults.DEFAULT;
    }

    default void reset() {
    }

    AsyncValueSource<CameraState> getState();

    CameraControlInternal getCameraControl();

    default boolean isIdle() {
        // Reports idle only when the info's lens facing value equals 0.
        return getInfo().getLensFacing() == 0;
    }

    default boolean canStart() {
        return true;
    }

    default void setSuppressed(boolean z) {
    }

    default void setActiveMode(boolean z) {
    }

    @Override
    default CatalogItemSource getInfo() {
        return getCurrentSession();
    }
}
