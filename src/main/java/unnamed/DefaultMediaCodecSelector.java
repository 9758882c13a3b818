/*
 * Serves as both a media3 codec selector and a frame filter predicate. a passes decoder lookup
 * straight to MediaCodecUtil.d, and isAffectedDecoder tests four id bytes together with i.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DefaultMediaCodecSelector implements androidx.media3.exoplayer.mediacodec.f, FrameFilter.Predicate {
    public DefaultMediaCodecSelector() {
    }

    /**
     * Never returns normally: it appends both values in order to the builder and throws
     * IllegalStateException carrying the joined text.
     */
    public static void appendAndThrow(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString().toString();
        throw new IllegalStateException(message);
    }

    @Override
    public List a(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.d(mimeType, secure, tunneling);
    }

    // matches the frame ids "COMM" and "MLLT"
    @Override
    public boolean isAffectedDecoder(int i, int i2, int i3, int i4, int i5) {
        // When i is 2, the last byte i5 is not checked, so the first three bytes alone decide the
        // match.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }
}
