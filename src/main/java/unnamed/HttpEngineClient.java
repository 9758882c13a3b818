/*
 * Factory that turns request settings into Android HttpEngine requests. createStream hands the
 * URL, callback and executor to an HttpStreamFactory together with this client. createDatabase
 * builds and configures a UrlRequest and wraps it in an HttpEngineStream. A
 * ResponseCallbackAdapter sits between the engine and the caller's ResponseCallback and is linked
 * to the stream once the stream exists.
 */
package unnamed;

import android.net.Network;
import android.net.http.HttpEngine;
import android.net.http.UrlRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class HttpEngineClient extends QueryExecutorFactory {
    /**
     * Wrapped with Collections.synchronizedMap, so each single call locks the map, but iterating
     * over it requires the caller to hold that lock.
     */
    public final Map syncRequestMap = Collections.synchronizedMap(new HashMap<>());
    public final HttpEngine engine;

    public HttpEngineClient(HttpEngine httpEngine) {
        this.engine = httpEngine;
    }

    @Override
    public final StreamFactory createStream(String str, ResponseCallback responseCallback, Executor executor) {
        return new HttpStreamFactory(str, responseCallback, executor, this);
    }

    @Override
    public final QueryExecutor createDatabase(String str, ResponseCallback responseCallback, Executor executor,
                                              int i, boolean z, int i2, long j, String str2, ArrayList arrayList, BodyReader bodyReader, Executor executor2, String str3) {
        ResponseCallbackAdapter responseCallbackAdapter = new ResponseCallbackAdapter(responseCallback);
        UrlRequest.Builder newUrlRequestBuilder = this.engine.newUrlRequestBuilder(str, executor, responseCallbackAdapter);
        UrlRequestPriorityHelper.setPriority(newUrlRequestBuilder, i);
        // The traffic stats tag i2 is applied only when z is true.
        if (z) {
            UrlRequestTrafficHelper.setTrafficStatsTag(newUrlRequestBuilder, i2);
        }
        // A handle of -1 means no specific network and is passed as null.
        UrlRequestNetworkHelper.setNetwork(newUrlRequestBuilder, j == -1 ? null : Network.fromNetworkHandle(j));
        UrlRequestHelper.setHttpMethod(newUrlRequestBuilder, str2);
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            Map.Entry entry = (Map.Entry) arrayList.get(i3);
            UrlRequestHeaderHelper.addHeader(newUrlRequestBuilder, (String) entry.getKey(), (String) entry.getValue());
        }
        if (bodyReader != null) {
            // The upload provider and executor2 are set only when there is a body to send.
            UrlRequestUploadHelper.setUploadProvider(newUrlRequestBuilder, new UploadProviderAdapter(bodyReader), executor2);
        }
        UrlRequest build = newUrlRequestBuilder.build();
        HttpEngineStream httpEngineStream = new HttpEngineStream(build, this, str);
        // The adapter must exist before the builder is made, but the stream needs the built
        // request, so the link from adapter to stream is set last.
        responseCallbackAdapter.stream = httpEngineStream;
        return httpEngineStream;
    }
}
