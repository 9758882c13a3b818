/*
 * Decides how a caught network exception is reported. resolveNetworkError checks whether the
 * active network reports capability 16; if so it returns the caller's result unchanged, otherwise
 * it builds a new result carrying the exception's message. The constructor stores the context used
 * for that lookup. It also builds a table from integer codes to NetworkCapability values, adding
 * some codes only on the API levels checked for them.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.google.android.recaptcha.internal.zzhe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.TuplesKt;

public final class NetworkCapabilityChecker {

    public final Context context;

    public NetworkCapabilityChecker(Context context) {
        this.context = context;
        Map initialValues = new ConcurrentHashMap();
        // Codes 0 to 15 are paired with their NetworkCapability values on every API level.
        Map networkCapabilityNames = kotlin.collections.b.d(TuplesKt.to(Integer.valueOf(0), NetworkCapability.NET_CAPABILITY_MMS), TuplesKt.to(Integer.valueOf(1), NetworkCapability.NET_CAPABILITY_SUPL), TuplesKt.to(Integer.valueOf(2), NetworkCapability.NET_CAPABILITY_DUN), TuplesKt.to(Integer.valueOf(3), NetworkCapability.NET_CAPABILITY_FOTA), TuplesKt.to(Integer.valueOf(4), NetworkCapability.NET_CAPABILITY_IMS), TuplesKt.to(Integer.valueOf(5), NetworkCapability.NET_CAPABILITY_CBS), TuplesKt.to(Integer.valueOf(6), NetworkCapability.NET_CAPABILITY_WIFI_P2P), TuplesKt.to(Integer.valueOf(7), NetworkCapability.NET_CAPABILITY_IA), TuplesKt.to(Integer.valueOf(8), NetworkCapability.NET_CAPABILITY_RCS), TuplesKt.to(Integer.valueOf(9), NetworkCapability.NET_CAPABILITY_XCAP), TuplesKt.to(Integer.valueOf(10), NetworkCapability.NET_CAPABILITY_EIMS), TuplesKt.to(Integer.valueOf(11), NetworkCapability.NET_CAPABILITY_NOT_METERED), TuplesKt.to(Integer.valueOf(12), NetworkCapability.NET_CAPABILITY_INTERNET), TuplesKt.to(Integer.valueOf(13), NetworkCapability.NET_CAPABILITY_NOT_RESTRICTED), TuplesKt.to(Integer.valueOf(14), NetworkCapability.NET_CAPABILITY_TRUSTED), TuplesKt.to(Integer.valueOf(15), NetworkCapability.NET_CAPABILITY_NOT_VPN));

        int sdkVersion = Build.VERSION.SDK_INT;

        // 16 and 17 need no version check, so the table holds 0 to 17 at this point. Later blocks
        // add codes as SDK_INT passes each threshold; on API 30, for example, it also holds 18 to
        // 21, 23 and 25.
        networkCapabilityNames.put(Integer.valueOf(17), NetworkCapability.NET_CAPABILITY_CAPTIVE_PORTAL);
        networkCapabilityNames.put(Integer.valueOf(16), NetworkCapability.NET_CAPABILITY_VALIDATED);

        // API 28+
        if (sdkVersion >= 28) {
            networkCapabilityNames.put(Integer.valueOf(18), NetworkCapability.NET_CAPABILITY_NOT_ROAMING);
            networkCapabilityNames.put(Integer.valueOf(19), NetworkCapability.NET_CAPABILITY_FOREGROUND);
            networkCapabilityNames.put(Integer.valueOf(20), NetworkCapability.NET_CAPABILITY_NOT_CONGESTED);
            networkCapabilityNames.put(Integer.valueOf(21), NetworkCapability.NET_CAPABILITY_NOT_SUSPENDED);
        }

        // API 29+
        if (sdkVersion >= 29) {
            networkCapabilityNames.put(Integer.valueOf(23), NetworkCapability.NET_CAPABILITY_MCX);
        }

        // API 30+
        if (sdkVersion >= 30) {
            networkCapabilityNames.put(Integer.valueOf(25), NetworkCapability.NET_CAPABILITY_TEMPORARILY_NOT_METERED);
        }

        // API 31+
        if (sdkVersion >= 31) {
            networkCapabilityNames.put(Integer.valueOf(32), NetworkCapability.NET_CAPABILITY_HEAD_UNIT);
            networkCapabilityNames.put(Integer.valueOf(29), NetworkCapability.NET_CAPABILITY_ENTERPRISE);
        }

        // API 33+
        if (sdkVersion >= 33) {
            networkCapabilityNames.put(Integer.valueOf(35), NetworkCapability.NET_CAPABILITY_PRIORITIZE_BANDWIDTH);
            networkCapabilityNames.put(Integer.valueOf(34), NetworkCapability.NET_CAPABILITY_PRIORITIZE_LATENCY);
            networkCapabilityNames.put(Integer.valueOf(33), NetworkCapability.NET_CAPABILITY_MMTEL);
        }
    }

    /**
     * Returns zzheVar only when capability 16, which the table pairs with
     * NET_CAPABILITY_VALIDATED, is present on the active network; every other outcome yields a new
     * result.
     */
    public final zzhe resolveNetworkError(Exception exception, zzhe zzheVar) {
        try {
            // Any exception thrown during the lookup is caught and falls through to the new
            // result, the same as having no network.
            Object systemService = this.context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            Network activeNetwork = ((ConnectivityManager) connectivityManager).getActiveNetwork();
            // No active network, or null capabilities, also falls through to the new result.
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) connectivityManager).getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
                    return zzheVar;
                }
            }
        } catch (Exception unused) {
        }

        Object companion = zzhe.f;
        // Wraps ConnectionState2.SUCCESS, OpcodeConstant.VALUE_81 and the exception's message,
        // which may be null; exception itself must be non-null, and zzheVar is discarded on this
        // path.
        return new zzhe(ConnectionState2.SUCCESS, OpcodeConstant.VALUE_81, ((Throwable) exception).getMessage(), null);
    }
}
