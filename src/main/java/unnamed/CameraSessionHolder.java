/*
 * Pairs a CameraDevice with a HandlerHolder that wraps an Android Handler.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

/** Holder for a camera device and the handler holder it operates with. */
public class CameraSessionHolder implements CameraCallbackHolder.Impl {
    public final CameraDevice cameraDevice;
    /**
     * Declared as Object, so code reading it must cast back to HandlerHolder to reach the handler.
     */
    public final Object handlerHolder;

    public CameraSessionHolder(CameraDevice cameraDevice, HandlerHolder handlerHolder) {
        // Only the camera is checked; handlerHolder is stored as given and may be null.
        if (cameraDevice == null) throw new NullPointerException();
        this.cameraDevice = cameraDevice;
        this.handlerHolder = handlerHolder;
    }

    public static final class HandlerHolder {

        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }
}
