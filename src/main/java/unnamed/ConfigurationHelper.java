/*
 * Writes an integer straight into a Configuration's colorMode field, without validation.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationHelper {
    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }
}
