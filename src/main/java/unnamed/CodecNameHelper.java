/*
 * Static helper that adds one codec name to a media item metrics builder.
 */
package unnamed;

import android.media.metrics.MediaItemInfo;

public final class CodecNameHelper {
    public static void addCodec(MediaItemInfo.Builder builder, String str) {
        builder.addCodecName(str);
    }
}
