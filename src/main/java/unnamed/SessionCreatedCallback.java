/*
 * When invoked, rebuilds a camera use case's capture pipeline, but only while the use case is
 * still attached to a camera. The old pipeline is cleared, a new one is created from the stored
 * camera id, tag and configs, and the session config is replaced. A reset is then signalled and
 * every state observer in the set is notified.
 */
package unnamed;

import java.util.HashSet;

public final class SessionCreatedCallback implements androidx.camera.core.impl.w.d {
    public final CameraUseCase owner;
    public final String cameraId;
    public final String sessionTag;
    public final androidx.camera.core.impl.z config;
    public final androidx.camera.core.impl.x repeatingConfig;
    public final androidx.camera.core.impl.x captureConfig;

    public SessionCreatedCallback(CameraUseCase owner, String cameraId, String sessionTag, androidx.camera.core.impl.z config,
            androidx.camera.core.impl.x repeatingConfig, androidx.camera.core.impl.x captureConfig) {
        this.owner = owner;
        this.cameraId = cameraId;
        this.sessionTag = sessionTag;
        this.config = config;
        this.repeatingConfig = repeatingConfig;
        this.captureConfig = captureConfig;
    }

    @Override // androidx.camera.core.impl.w.d
    public final void a(androidx.camera.core.impl.w session) {
        CameraUseCase useCase = this.owner;
        if (useCase.getCamera() != null) {
            useCase.clearPipeline();
            useCase.updateSessionConfig(useCase.createPipeline(this.cameraId, this.sessionTag, this.config, this.repeatingConfig, this.captureConfig));
            useCase.notifyReset();
            ObserverSet observerSet = useCase.observerSet;
            observerSet.getClass();
            // Observers are notified only on the main thread; this check runs before the set is
            // iterated.
            Threads.checkMainThread();
            for (StateObserver observer : (HashSet<StateObserver>) observerSet.observers) {
                observerSet.notifyObserver(observer);
            }
        }
    }
}
