/*
 * Static wrapper that sets the persisted host cache period on a DnsOptions builder to the given
 * duration.
 */
package unnamed;

import android.net.http.DnsOptions;

import java.time.Duration;

public final class DnsOptionsHelper2 {
    public static void setPersistHostCachePeriod(DnsOptions.Builder builder, Duration duration) {
        builder.setPersistHostCachePeriod(duration);
    }
}
