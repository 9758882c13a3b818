/*
 * Creates a camera2 OutputConfiguration from an int and a Size, with no further setup.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class OutputConfigurationFactory {
    public static OutputConfiguration create(int i, Size size) {
        return new OutputConfiguration(i, size);
    }
}
