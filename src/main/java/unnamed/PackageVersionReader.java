/*
 * Returns a package's version code as a long through PackageInfo.getLongVersionCode.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageVersionReader {

    public static long readVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
