package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        PackageManager.ApplicationInfoFlags of;
        // Wraps the raw flag value in the typed form that the newer query overloads take.
        of = PackageManager.ApplicationInfoFlags.of(128L);
        return of;
    }
}
