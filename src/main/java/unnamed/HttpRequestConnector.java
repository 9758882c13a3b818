/*
 * Connector whose request field is cast according to the method called. In a(), the field is
 * Resources and it wraps a non-null resource in kka. In zza(), the field is an mkn whose
 * connection it (re)opens: on the network whose handle matches t, or else through a Firebase
 * Performance–instrumented default connection. It then applies headers and the method, and either
 * starts an upload task or connects and posts a header callback.
 */
package unnamed;

import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import org.chromium.net.impl.zzej;

public final class HttpRequestConnector implements xlh, okn {
    /**
     * Either Resources or mkn, depending on which interface method is used.
     */
    public final Object request;

    public HttpRequestConnector(Object obj) {
        this.request = obj;
    }

    @Override
    public blh a(blh resource, ome options) {
        Resources resources = (Resources) this.request;
        if (resource == null) {
            return null;
        }
        return new kka(resources, resource);
    }

    @Override
    public void zza() {
        mkn urlRequest = (mkn) this.request;
        try {
            // State 8 ends the call before any connection is opened.
            if (urlRequest.f.get() == 8) {
                return;
            }
            URL url = new URL(urlRequest.k);
            HttpURLConnection httpURLConnection = urlRequest.o;
            Network network = null;
            // Any earlier connection is disconnected and cleared so the new one replaces it.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
                urlRequest.o = null;
            }
            long j = urlRequest.t;
            // -1 means no specific network. Any other value must match the handle of one of the
            // device's networks, or zzej is thrown.
            if (j != -1) {
                ConnectivityManager connectivityManager = (ConnectivityManager) urlRequest.q.g.getSystemService("connectivity");
                Network[] allNetworks = connectivityManager.getAllNetworks();
                int length = allNetworks.length;
                for (int i = 0; i < length; i++) {
                    Network network2 = allNetworks[i];
                    if (network2.getNetworkHandle() == j) {
                        network = network2;
                        break;
                    }
                }
                if (network == null) {
                    throw new zzej();
                }
                urlRequest.o = (HttpURLConnection) network.openConnection(url);
            } else {
                urlRequest.o = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }
            // Redirects are not followed automatically by HttpURLConnection.
            urlRequest.o.setInstanceFollowRedirects(false);
            TreeMap treeMap = urlRequest.d;
            // A caller-supplied User-Agent is kept; c is used only when none is set.
            if (!treeMap.containsKey("User-Agent")) {
                treeMap.put("User-Agent", urlRequest.c);
            }
            // The TreeMap yields headers in key order.
            for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                urlRequest.o.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            urlRequest.o.setRequestMethod(urlRequest.h);
            qln uploadData = urlRequest.i;
            // With upload data, the request is started through the upload task instead of
            // connect() here.
            if (uploadData != null) {
                Executor executor = urlRequest.j;
                kkn callback = urlRequest.b;
                uin uploadTask = new uin(urlRequest, executor, callback, urlRequest.o, uploadData);
                urlRequest.p = uploadTask;
                // True only when e holds exactly one entry.
                boolean singleUrl = urlRequest.e.size() == 1;
                uploadTask.g0(new pfn(uploadTask, singleUrl), "start");
                return;
            }
            urlRequest.o.connect();
            lhn headersCallback = new lhn(urlRequest);
            urlRequest.g(new tgn(urlRequest, headersCallback), "fireGetHeaders");
        } catch (Throwable th) {
            // The original checked or unchecked throwable propagates as is.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions that the interface method cannot declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
