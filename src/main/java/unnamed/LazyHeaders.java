/*
 * Holds header names mapped to lists of value sources and turns them, on first request, into a
 * read-only map of comma-joined strings. getHeaders builds that map once under double-checked
 * locking on the volatile cache, so later calls and other threads get the same instance. Equality
 * and hashing use only the source map, never the cache. The nested DefaultHeaders builds a shared
 * source map that holds at most a sanitized User-Agent, taken from the http.agent system property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderSource {
    public volatile Map<String, String> cachedHeaders;
    public final Map<String, List<HeaderValue>> headers;

    public LazyHeaders(Map<String, List<HeaderValue>> map) {
        // unmodifiableMap gives a read-only view of the caller's map, not a copy.
        this.headers = Collections.unmodifiableMap(map);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building the map.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    public final HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, List<HeaderValue>> entry : this.headers.entrySet()) {
            List<HeaderValue> value = entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = value.size();
            for (int i = 0; i < size; i++) {
                String value2 = value.get(i).getValue();
                // Null or empty values are skipped, and a comma follows each kept value that is
                // not the list's last; for example, values a, empty, b give a,b.
                if (!TextUtils.isEmpty(value2)) {
                    sb.append(value2);
                    if (i != value.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String sb2 = sb.toString();
            // Names whose joined value comes out empty are left out of the result.
            if (!TextUtils.isEmpty(sb2)) {
                hashMap.put(entry.getKey(), sb2);
            }
        }
        return hashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LazyHeaders)) {
            return false;
        }
        return this.headers.equals(((LazyHeaders) obj).headers);
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + ((Object) this.headers) + '}';
    }

    public static final class StringHeaderFactory implements HeaderValue {
        public final String value;

        public StringHeaderFactory(String str) {
            this.value = str;
        }

        @Override
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof StringHeaderFactory)) {
                return false;
            }
            return this.value.equals(((StringHeaderFactory) obj).value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return "StringHeaderFactory{value='" + this.value + "'}";
        }
    }

    public static final class DefaultHeaders {
        public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS;

        static {
            String property = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(property)) {
                // replace control and non-ASCII characters with '?'
                int length = property.length();
                StringBuilder sb = new StringBuilder(property.length());
                for (int i = 0; i < length; i++) {
                    char charAt = property.charAt(i);
                    // Keeps tab and the printable ASCII range from space through tilde; for
                    // example, a value containing é gets ? in that place.
                    if ((charAt > 31 || charAt == 9) && charAt < 127) {
                        sb.append(charAt);
                    } else {
                        sb.append('?');
                    }
                }
                property = sb.toString();
            }
            HashMap<String, List<HeaderValue>> map = new HashMap<>(2);
            // With no usable http.agent value, the default map is simply empty.
            if (!TextUtils.isEmpty(property)) {
                map.put("User-Agent", Collections.<HeaderValue>singletonList(new StringHeaderFactory(property)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(map);
        }
    }
}
