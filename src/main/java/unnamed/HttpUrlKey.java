/*
 * Cache key for an HTTP address, built either from a URL or from a non-empty string, with a fixed
 * header source. The string form drives the digest bytes, equality and hash. toURL lazily
 * percent-encodes that string into a URL and caches the result. The digest bytes, the encoded
 * string, the parsed URL and the hash are each computed on first use and then stored.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public class HttpUrlKey implements DigestUpdatable {
    /**
     * Volatile, so another thread sees the completed array; two threads may still both compute it,
     * but with equal contents.
     */
    public volatile byte[] cacheKeyBytes;
    public int cachedHash;
    public String encodedUrl;
    public final HeaderSource options;
    public final URL url;
    public URL parsedUrl;
    public final String stringUrl;

    public HttpUrlKey(URL url) {
        HeaderSourceImpl options = HeaderSource.DEFAULT;
        ArgumentChecks.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        ArgumentChecks.checkNotNull(options, "Argument must not be null");
        this.options = options;
    }

    public HttpUrlKey(String str) {
        HeaderSourceImpl options = HeaderSource.DEFAULT;
        this.url = null;
        if (TextUtils.isEmpty(str)) {
            Preconditions2.fail("Must not be null or empty");
            // Preconditions2.fail is expected to throw; if it returns, throw null raises a
            // NullPointerException, so an empty or null string is always rejected.
            throw null;
        }
        this.stringUrl = str;
        ArgumentChecks.checkNotNull(options, "Argument must not be null");
        this.options = options;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        if (this.cacheKeyBytes == null) {
            this.cacheKeyBytes = this.getUrlString().getBytes(DigestUpdatable.UTF_8);
        }
        messageDigest.update(this.cacheKeyBytes);
    }

    public String getUrlString() {
        // The string form takes priority; the URL is used only when the key was built from a URL.
        String object = this.stringUrl;
        if (object != null) {
            return object;
        }
        URL url = this.url;
        ArgumentChecks.checkNotNull(url, "Argument must not be null");
        return url.toString();
    }

    public final URL toURL() throws MalformedURLException {
        if (this.parsedUrl == null) {
            if (TextUtils.isEmpty(this.encodedUrl)) {
                String object = this.stringUrl;
                if (TextUtils.isEmpty(object)) {
                    URL url = this.url;
                    ArgumentChecks.checkNotNull(url, "Argument must not be null");
                    object = url.toString();
                }
                this.encodedUrl = Uri.encode(object, "@#&=*+-_.,:!?()/~'%;$");
            }
            URL uRL = new URL(this.encodedUrl);
            this.parsedUrl = uRL;
        }
        return this.parsedUrl;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof HttpUrlKey;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        HttpUrlKey httpUrlKey = (HttpUrlKey)object;
        // Keys compare by string form plus options, so a key made from a URL and a key made from
        // the same text are equal.
        boolean bl3 = this.getUrlString().equals(httpUrlKey.getUrlString());
        if (bl3) {
            bl3 = bl2;
            if (this.options.equals(httpUrlKey.options)) {
                bl3 = true;
            }
        }
        return bl3;
    }

    @Override
    public final int hashCode() {
        int n;
        int n2 = this.cachedHash;
        // Zero doubles as "not computed", so a real hash of zero is recomputed on every call; the
        // value is 31 times the URL string hash plus the options hash.
        if (n2 == 0) {
            n2 = this.getUrlString().hashCode();
            n = this.cachedHash = n2;
            n2 = n * 31;
            n2 = this.cachedHash = (n = this.options.hashCode()) + n2;
        }
        return n2;
    }

    @Override
    public final String toString() {
        return this.getUrlString();
    }
}
