/*
 * Sets a duration in milliseconds on a MediaItemInfo builder, passing the value through unchanged.
 */
package unnamed;

import android.media.metrics.MediaItemInfo;

public final class MediaItemInfoHelper {
    public static void setDuration(MediaItemInfo.Builder builder, long durationMs) {
        builder.setDurationMillis(durationMs);
    }
}
