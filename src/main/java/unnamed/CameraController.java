/*
 * Declares the operations a camera controller exposes to callers.
 */
package unnamed;

public interface CameraController {
    void cancel();

    int getFlashMode();

    void close();

    void disable();

    androidx.camera.core.impl.w getCameraInfo();

    void enable();

    void open();

    int getZoomLevel();
}
