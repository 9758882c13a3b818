/*
 * Checks, when constructed, whether the camera lists AE mode 6, and only if it does registers a
 * newly created csb listener with the controller. The static check also works on its own, without
 * constructing the class.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

public final class CameraAeModeChecker {

    public boolean enabled;
    public final Object lock = new Object();

    public CameraAeModeChecker(bz1 controller, h32 characteristics, d4j imageCaptureFlashMode) {
        new AtomicInteger(-1);
        boolean supported = isLowLightBoostSupported(characteristics);
        new muc<>(Integer.valueOf(-1));
        csb imageCaptureResultListener = new csb();
        if (supported) {
            controller.l(imageCaptureResultListener);
        }
    }

    // AE mode 6 is the low-light boost mode, only available above API 34.
    public static boolean isLowLightBoostSupported(h32 characteristics) {
        // SDK_INT > 34 means 35 or later, so on API 34 itself this always returns false.
        if (Build.VERSION.SDK_INT > 34) {
            int[] availableAeModes = characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            // A null mode array counts as unsupported.
            if (availableAeModes != null) {
                // The scan stops at the first 6; for example, modes {0, 1, 6} return true at the
                // third entry.
                for (int compareInt : availableAeModes) {
                    if (compareInt == 6) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
