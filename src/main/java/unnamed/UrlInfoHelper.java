package unnamed;

import android.net.http.UrlResponseInfo;

import androidx.annotation.NonNull;

public final class UrlInfoHelper {
    /**
     * responseInfo must be non-null, because getUrl is called on it directly.
     */
    public static void readUrl(@NonNull UrlResponseInfo responseInfo) {
        // The returned URL is not used.
        responseInfo.getUrl();
    }
}
