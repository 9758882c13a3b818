/*
 * Sets the muxer name on an Android media-metrics editing-ended event builder.
 */
package unnamed;

import android.media.metrics.EditingEndedEvent;

public final class MuxerNameHelper {
    public static void applyMuxerName(EditingEndedEvent.Builder builder, String muxerName) {
        builder.setMuxerName(muxerName);
    }
}
