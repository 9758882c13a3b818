/*
 * Static helper that forwards a priority value to an android.net.http UrlRequest builder.
 */
package unnamed;

import android.net.http.UrlRequest;

public final class UrlRequestPriorityHelper {
    public static void setPriority(UrlRequest.Builder builder, int i) {
        builder.setPriority(i);
    }
}
