/*
 * Static pass-through that sets the stale-on-name-not-resolved option on an Android DNS options
 * builder.
 */
package unnamed;

import android.net.http.DnsOptions;

public final class DnsOptionsHelper {
    public static void applyStaleOnNameNotResolved(DnsOptions.StaleDnsOptions.Builder builder, int state) {
        builder.setUseStaleOnNameNotResolved(state);
    }
}
