/*
 * Forwards a media duration in milliseconds to the platform PlaybackMetrics builder.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper2 {
    public static void setMediaDuration(PlaybackMetrics.Builder builder, long j2) {
        builder.setMediaDurationMillis(j2);
    }
}
