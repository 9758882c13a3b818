/*
 * Scores an encoder: 0 when EncoderCapabilities reports it supports the stored MIME type with the
 * given color settings, otherwise Integer.MAX_VALUE, so every supporting codec scores below every
 * non-supporting one.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class MimeCodecSelector implements androidx.media3.transformer.j.b {
    public final String mimeType;
    public final ColorSpec codecSelector;

    public MimeCodecSelector(String mimeType, ColorSpec codecSelector) {
        this.mimeType = mimeType;
        this.codecSelector = codecSelector;
    }

    @Override
    public final int a(MediaCodecInfo mediaCodecInfo) {
        return EncoderCapabilities.supportsColor(mediaCodecInfo, this.mimeType, this.codecSelector) ? 0 : Integer.MAX_VALUE;
    }
}
