package unnamed;

import android.media.metrics.EditingEndedEvent;

public final class MuxerNameHelper {
    public static void applyMuxerName(EditingEndedEvent.Builder builder, String str) {
        builder.setMuxerName(str);
    }
}
