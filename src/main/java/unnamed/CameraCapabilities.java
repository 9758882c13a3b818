/*
 * Reports whether a camera lists the backward-compatible entry among its
 * REQUEST_AVAILABLE_CAPABILITIES. It reads the camera characteristics through the passed w42
 * object and turns a camera access failure into an InitializationException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

/**
 * Queries whether a camera reports the backward-compatible capability.
 */
public final class CameraCapabilities {

    public static boolean isBackwardCompatible(w42 cameraManagerCompat, String cameraId)
            throws InitializationException {

        // Robolectric builds are always treated as backward compatible.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }

        int[] capabilities = null;

        try {
            // The chain b(cameraId) then a(key) fetches the capability array; a
            // CameraAccessExceptionCompat is wrapped in CameraUnavailableException, so callers
            // only ever see InitializationException.
            capabilities =
                    cameraManagerCompat
                            .b(cameraId)
                            .a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (CameraAccessExceptionCompat e) {
            throw new InitializationException(new CameraUnavailableException(e));
        }

        // A null array, or one without the entry, yields false; a match anywhere in the array
        // returns true at once.
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability
                        == CameraCharacteristics
                        .REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                    return true;
                }
            }
        }

        return false;
    }
}
