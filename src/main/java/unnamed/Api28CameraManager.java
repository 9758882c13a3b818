/*
 * Wraps the platform camera manager for Android API level 28. On that level, a plain
 * RuntimeException whose top stack frame is the _enableShutterSound method is turned into
 * CameraAccessExceptionCompat. This applies both to reading camera characteristics and to opening
 * a camera, so callers can handle it like an ordinary access failure. Availability callbacks go
 * straight to the inherited cameraManager.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

public class Api28CameraManager extends CameraManagerBase {

    public Api28CameraManager(Context context, CameraManagerBase.Config config) {
        super(context, config);
    }

    /**
     * Returns true only if all of these hold: the device reports SDK 28, the exception's class is
     * exactly RuntimeException (subclasses do not count), and its top stack frame is
     * _enableShutterSound. On SDK 29 it always returns false.
     */
    public static boolean isShutterSoundException(RuntimeException e) {
        if (Build.VERSION.SDK_INT != 28) {
            return false;
        }
        StackTraceElement[] stackTrace;
        // The stack trace is checked for null and for being empty before index 0 is read.
        if (e.getClass().equals(RuntimeException.class) && (stackTrace = e.getStackTrace()) != null && stackTrace.length > 0) {
            if ("_enableShutterSound".equals(stackTrace[0].getMethodName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        cameraManager.registerAvailabilityCallback(executor, availabilityCallback);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessExceptionCompat {
        try {
            return super.getCameraCharacteristics(str);
        } catch (RuntimeException e) {
            // Any other RuntimeException is rethrown unchanged.
            if (isShutterSoundException(e)) {
                throw new CameraAccessExceptionCompat(e);
            }
            throw e;
        }
    }

    @Override
    public void openCamera(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            cameraManager.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e2) {
            throw e2;
        } catch (RuntimeException e3) {
            if (Api28CameraManager.isShutterSoundException(e3)) {
                throw new CameraAccessExceptionCompat(e3);
            }
            throw e3;
        }
    }

    @Override
    public final void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        cameraManager.unregisterAvailabilityCallback(availabilityCallback);
    }
}
