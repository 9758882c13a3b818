/*
 * Static helper that attaches an upload data provider and the executor it runs on to a UrlRequest
 * builder.
 */
package unnamed;

import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public final class lon {
    public static void a(UrlRequest.Builder builder, ltn ltnVar, Executor executor) {
        builder.setUploadDataProvider(ltnVar, executor);
    }
}
