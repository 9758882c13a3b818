/*
 * Provider that builds a CameraSurfaceManager from a context, an object and a set. A
 * CameraUnavailableException thrown during construction becomes an InitializationException with
 * the original as its cause.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.Set;

public final class CameraProviderFactory implements SurfaceManagerFactory.Provider {
    @Override
    public final CameraSurfaceManager newInstance(Context context, Object obj, Set set) throws InitializationException {
        try {
            return new CameraSurfaceManager(context, obj, set);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
