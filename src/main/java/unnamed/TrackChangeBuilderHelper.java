package unnamed;

import android.media.metrics.TrackChangeEvent;

/**
 * Static helper that passes i unchanged to setBitrate on a TrackChangeEvent.Builder.
 */
public final class TrackChangeBuilderHelper {
    public static void applyBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }
}
