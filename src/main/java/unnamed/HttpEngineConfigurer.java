/*
 * Sets a caller-supplied user agent string on an Android HttpEngine builder.
 */
package unnamed;

import android.net.http.HttpEngine;

public final class HttpEngineConfigurer
    {
        public static void applyUserAgent(HttpEngine.Builder builder, String customUserAgent)
        {
            builder.setUserAgent(customUserAgent);
        }
}
