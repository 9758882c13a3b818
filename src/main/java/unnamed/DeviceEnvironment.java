/*
 * Holds the context, settings and work-spec repository as final fields, and records the device's
 * SDK level once in SDK_LEVEL when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class DeviceEnvironment {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
    public final Context context;
    public final AppSettings settings;
    public final WorkSpecRepository repository;

    public DeviceEnvironment(Context context, AppSettings settings, WorkSpecRepository repository) {
        this.context = context;
        this.settings = settings;
        this.repository = repository;
    }
}
