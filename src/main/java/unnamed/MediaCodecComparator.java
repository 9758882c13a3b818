/*
 * Comparator that orders objects by the int that decoderInfo.a returns for each.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class MediaCodecComparator implements Comparator {
    public final MediaCodecUtil.e decoderInfo;

    public MediaCodecComparator(MediaCodecUtil.e decoderInfo) {
        this.decoderInfo = decoderInfo;
    }

    // Orders by descending score
    @Override
    public final int compare(Object obj, Object obj2) {
        // Subtracting the first argument's value from the second's puts higher values first:
        // values 5 and 2 give 2 - 5 = -3, so the object scoring 5 sorts ahead.
        return this.decoderInfo.a(obj2) - this.decoderInfo.a(obj);
    }
}
