/*
 * Wraps GET_META_DATA in the typed ApplicationInfoFlags that newer PackageManager overloads
 * accept.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
