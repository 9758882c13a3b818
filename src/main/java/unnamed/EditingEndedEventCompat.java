/*
 * Static helper that sets the final progress percent on an Android media-metrics editing-ended
 * event builder.
 */
package unnamed;

import android.media.metrics.EditingEndedEvent;

public final class EditingEndedEventCompat {
    public static void setFinalProgressPercent(EditingEndedEvent.Builder builder, float f) {
        builder.setFinalProgressPercent(f);
    }
}
