/*
 * Sets a clip duration, in milliseconds, on a platform MediaItemInfo builder through one static
 * call.
 */
package unnamed;

import android.media.metrics.MediaItemInfo;

public final class MediaItemInfoHelper2 {
    public static void setClipDuration(MediaItemInfo.Builder builder, long durationMillis) {
        builder.setClipDurationMillis(durationMillis);
    }
}
