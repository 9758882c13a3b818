/*
 * Resets one use case on a camera: it logs the reset, passes the stored id, config, settings,
 * callback and use case list to the camera's a_4.f, then calls r, E and L in that order. All
 * inputs are captured at construction, so the task can run later with the values from when it was
 * built.
 */
package unnamed;

import java.util.List;

public final class CameraResetTask implements Runnable {

    public final xz1 camera;

    public final String useCaseId;

    public final androidx.camera.core.impl.w config;

    public final androidx.camera.core.impl.z settings;

    public final androidx.camera.core.impl.x callback;

    public final List useCases;

    public CameraResetTask(xz1 camera, String useCaseId, androidx.camera.core.impl.w config, androidx.camera.core.impl.z settings, androidx.camera.core.impl.x callback, List useCases) {
        this.camera = camera;
        this.useCaseId = useCaseId;
        this.config = config;
        this.settings = settings;
        this.callback = callback;
        this.useCases = useCases;
    }

    @Override
    public final void run() {
        xz1 camera = this.camera;
        String useCaseId = this.useCaseId;
        androidx.camera.core.impl.w config = this.config;
        androidx.camera.core.impl.z settings = this.settings;
        androidx.camera.core.impl.x callback = this.callback;
        List useCases = this.useCases;
        camera.v("Use case " + useCaseId + " RESET", null);
        camera.a_4.f(useCaseId, config, settings, callback, useCases);
        camera.r();
        camera.E();
        camera.L();
        // D runs only when the camera state is OPENED; for any other state the reset ends after L.
        if (camera.e == xz1.f.OPENED) {
            camera.D();
        }
    }
}
