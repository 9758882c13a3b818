/*
 * Reads the DNS settings of a network from the platform connectivity service. It returns null when
 * the permission is denied, the service is missing, or the link properties cannot be read. The
 * ACCESS_NETWORK_STATE check runs once per process, and its outcome is cached in a static field so
 * later calls skip it.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;
import android.os.Process;

import androidx.annotation.Nullable;

import java.net.InetAddress;
import java.util.List;

public final class DnsServerInfoProvider {

    /**
     * Null until the first getDnsInfo call, then holds the cached permission outcome for the rest
     * of the process.
     */
    public static @Nullable Boolean permissionGranted;

    public static DnsInfo getDnsInfo(@Nullable Network network) {
        if (permissionGranted == null) {
            Context context = AppContextHolder.context;
            int myPid = Process.myPid();
            int myUid = Process.myUid();
            boolean value;
            try {
                value = (context.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, myPid, myUid) == PackageManager.PERMISSION_GRANTED);
            } catch (RuntimeException e) {
                // A permission check that throws counts as denied, and that outcome is cached, so
                // it is not retried.
                value = false;
            }

            permissionGranted = value;
        }

        if (permissionGranted) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager)
                            AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                LinkProperties linkProperties;
                try {
                    // A null result or a runtime failure here yields null rather than a partial
                    // DnsInfo.
                    linkProperties = connectivityManager.getLinkProperties(network);
                    if (linkProperties == null) {
                        return null;
                    }
                } catch (RuntimeException e) {
                    return null;
                }

                List<InetAddress> dnsServers = linkProperties.getDnsServers();
                linkProperties.getDomains();
                String privateDnsServerName = "";
                boolean isPrivateDnsActive = false;
                // Private DNS fields are read only from API 28, so on older releases the name
                // stays empty and the flag stays false.
                if (Build.VERSION.SDK_INT >= 28) {
                    isPrivateDnsActive = linkProperties.isPrivateDnsActive();
                    privateDnsServerName = linkProperties.getPrivateDnsServerName();
                }

                return new DnsInfo(privateDnsServerName, dnsServers, isPrivateDnsActive);
            }
        }

        return null;
    }

}
