/*
 * Builds a camera SessionConfiguration with session type 0, the regular type, passing
 * appStateManager as the executor argument.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CameraSessionFactory {

    public static SessionConfiguration create(ArrayList arrayList, AppStateManager appStateManager, CameraCaptureSession.StateCallback stateCallback) {
        return new SessionConfiguration(0, arrayList, appStateManager, stateCallback);
    }
}
