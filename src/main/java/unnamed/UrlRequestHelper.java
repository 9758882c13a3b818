/*
 * Static helper that sets the HTTP method on an android.net.http UrlRequest builder.
 */
package unnamed;

import android.net.http.UrlRequest;

public final class UrlRequestHelper {
    public static void setHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }
}
