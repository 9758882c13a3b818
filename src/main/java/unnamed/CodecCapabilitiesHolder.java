/*
 * Base for types that need a codec's capabilities for one MIME type. The constructor looks them up
 * and turns any runtime failure, including a null result, into an InvalidConfigException that
 * names the MIME type.
 */
package unnamed;

import android.media.MediaCodecInfo;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.Objects;

public abstract class CodecCapabilitiesHolder {
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public CodecCapabilitiesHolder(MediaCodecInfo mediaCodecInfo, String mimeType) throws InvalidConfigException {
        try {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
            // A null lookup result becomes a NullPointerException here, which the catch below
            // wraps.
            Objects.requireNonNull(capabilitiesForType);
            this.capabilities = capabilitiesForType;
        } catch (RuntimeException e) {
            throw new InvalidConfigException(StringUtils2.concat("Unable to get CodecCapabilities for mime: ", mimeType), e);
        }
    }
}
