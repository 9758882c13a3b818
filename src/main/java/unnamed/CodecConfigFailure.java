/*
 * Subclass of CodecCapabilitiesHolder that adds nothing. Its constructor hands the codec info and
 * string to the superclass, which may throw InvalidConfigException.
 */
package unnamed;

import android.media.MediaCodecInfo;

import androidx.camera.video.internal.encoder.InvalidConfigException;

public final class CodecConfigFailure extends CodecCapabilitiesHolder
{
    public CodecConfigFailure(final MediaCodecInfo mediaCodecInfo, final String s) throws InvalidConfigException {
        super(mediaCodecInfo, s);
    }
}
