/*
 * Static helper that adds one host to a QUIC options builder's allowed hosts.
 */
package unnamed;

import android.net.http.QuicOptions;

public final class QuicHostHelper {
    public static void addAllowedHost(QuicOptions.Builder builder, String host) {
        builder.addAllowedQuicHost(host);
    }
}
