/*
 * Interface extending CameraUpdateCallback with a nested factory whose create method may throw
 * InitializationException.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.InitializationException;

import java.util.Set;

public interface CameraFactoryProvider extends CameraUpdateCallback {

    interface CameraFactory {

        SupportedSurfaceCombinations create(Context applicationContext, Object timeOffsetValue, Set availableCameraIds) throws InitializationException;
    }
}
