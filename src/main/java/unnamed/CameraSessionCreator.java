/*
 * Creates a capture session on the wrapped camera device from a SessionConfigData, using the
 * platform SessionConfiguration overload.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

/**
 * Camera device wrapper that creates capture sessions from a {@link SessionConfiguration}.
 */
public final class CameraSessionCreator extends CameraDeviceCompatBase {

    /**
     * Delegates to {@code CameraDevice#createCaptureSession(SessionConfiguration)}.
     */
    @Override
    public void configureSession(SessionConfigData sessionConfig) throws CameraAccessExceptionCompat {
        // The object unwrapped from sessionConfig.impl is cast to the platform
        // SessionConfiguration. getClass then fails with a NullPointerException if unwrap returned
        // null.
        SessionConfiguration sessionConfiguration = (SessionConfiguration)sessionConfig.impl.unwrap();
        sessionConfiguration.getClass();
        try {
            cameraDevice.createCaptureSession(sessionConfiguration);
        } catch (CameraAccessException e) {
            // Rethrown as CameraAccessExceptionCompat so callers see one exception type.
            throw new CameraAccessExceptionCompat(e);
        }
    }

    public CameraSessionCreator(CameraDevice cameraDevice, CameraSessionHolder.HandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }
}
