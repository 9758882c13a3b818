/*
 * Works out whether data collection is enabled by default for a named instance, and keeps the
 * registrar alongside that value. A stored preference in device-protected storage takes
 * precedence. Failing that, the app manifest's metadata flag is used. If neither is present, or
 * the package lookup fails, the value is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final EventPublisher registrar;
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(final Context context, final String str, final EventPublisher registrar) {
        final Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        // The preferences live in device-protected storage, so they can be read before the user
        // unlocks the device. The file name carries str as a suffix, giving each instance its own
        // file.
        final SharedPreferences preferences = deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(str), 0);
        this.registrar = registrar;
        final boolean contains = preferences.contains("firebase_data_collection_default_enabled");
        final boolean b = true;
        boolean dataCollectionEnabled = true;
        if (contains) {
            dataCollectionEnabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        else {
            try {
                final PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 asks for metadata; without it metaData would be null and the
                    // default of true would apply.
                    final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceProtectedStorageContext.getPackageName(), 128);
                    dataCollectionEnabled = b;
                    if (applicationInfo != null) {
                        final BaseBundle metaData = applicationInfo.metaData;
                        dataCollectionEnabled = b;
                        if (metaData != null) {
                            if (metaData.containsKey("firebase_data_collection_default_enabled")) {
                                dataCollectionEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                            }
                            else {
                                dataCollectionEnabled = true;
                            }
                        }
                    }
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {}
        }
        this.dataCollectionEnabled = dataCollectionEnabled;
    }
}
