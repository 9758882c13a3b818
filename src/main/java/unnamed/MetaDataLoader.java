/*
 * Loads and caches the metadata Bundle of the app's android.net.http.MetaDataHolder service
 * component. Under LOCK, a new application context triggers a PackageManager lookup inside a trace
 * section. The same context returns the stored bundle. The context and bundle are replaced
 * together, so they always match after a successful load.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Trace;

public final class MetaDataLoader
{
    public static Context appContext;
    public static Bundle metaData;
    public static final Object LOCK = new Object();

    public static Bundle getMetaData(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        Bundle result;
        synchronized (LOCK) {
            // Compared by identity. On the first call both are null only if getApplicationContext
            // returns null, and then the null metaData is returned with no lookup.
            if (applicationContext != appContext) {
                TraceUtils.beginSection("");
                ServiceInfo serviceInfo = null;
                try {
                    try {
                        // GET_META_DATA | MATCH_DISABLED_COMPONENTS | MATCH_DIRECT_BOOT_AWARE | MATCH_DIRECT_BOOT_UNAWARE
                        serviceInfo = applicationContext.getPackageManager().getServiceInfo(new ComponentName(applicationContext, "android.net.http.MetaDataHolder"), 787072);
                    }
                    catch (PackageManager.NameNotFoundException | NullPointerException ex) {
                        // No holder service: an empty bundle is used below
                    }
                    Bundle bundle;
                    // A missing service and a service without meta-data both give an empty Bundle,
                    // so a completed load never stores null.
                    if (serviceInfo == null || (bundle = serviceInfo.metaData) == null) {
                        bundle = new Bundle();
                    }
                    MetaDataLoader.metaData = bundle;
                    // Set only after the bundle is stored, so a lookup that throws leaves the old
                    // pair and the next call tries again.
                    appContext = applicationContext;
                }
                catch (Throwable t) {
                    // The trace section is ended on failure too. An error from endSection is
                    // attached as suppressed, so the first throwable is the one that propagates.
                    try {
                        Trace.endSection();
                    }
                    catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                Trace.endSection();
            }
            result = MetaDataLoader.metaData;
        }
        return result;
    }
}
