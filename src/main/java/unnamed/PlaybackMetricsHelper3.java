/*
 * Static helper that passes n unchanged to setPlaybackType on a PlaybackMetrics.Builder.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper3 {
    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int n) {
        builder.setPlaybackType(n);
    }
}
