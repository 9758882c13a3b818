/*
 * Holds one set of audio encoder settings (MIME type, profile, input timebase, bitrate, capture
 * and encode sample rates, channel count) in final fields and returns them through the
 * AudioEncoderConfigBase getters. equals compares the same seven values that hashCode mixes in the
 * same order, and toString prints all seven. The nested Builder only declares boxed, nullable
 * fields; no code shown here turns a Builder into a value.
 */
package unnamed;

public final class AudioEncoderConfigValue extends AudioEncoderConfigBase {
    public final String mimeType;
    public final int profile;
    public final InputTimebase inputTimebase;
    public final int bitrate;
    public final int captureSampleRate;
    public final int encodeSampleRate;
    public final int channelCount;

    /**
     * Nothing is checked here. A null mimeType or inputTimebase is stored as is, and fails only
     * later, when equals, hashCode or toString reads it.
     */
    public AudioEncoderConfigValue(String mimeType, int profile, InputTimebase inputTimebase, int bitrate, int captureSampleRate, int encodeSampleRate, int channelCount) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.inputTimebase = inputTimebase;
        this.bitrate = bitrate;
        this.captureSampleRate = captureSampleRate;
        this.encodeSampleRate = encodeSampleRate;
        this.channelCount = channelCount;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final InputTimebase getInputTimebase() {
        return this.inputTimebase;
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final int getCaptureSampleRate() {
        return this.captureSampleRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioEncoderConfigBase) {
            AudioEncoderConfigBase other = (AudioEncoderConfigBase) obj;
            AudioEncoderConfigValue otherValue = (AudioEncoderConfigValue) other;
            // This object's fields are read directly. On the other side, mimeType and
            // inputTimebase are read from the cast fields, and the five int values through the
            // getters.
            if (this.mimeType.equals(otherValue.mimeType) && this.profile == other.getProfile() && this.inputTimebase.equals(otherValue.inputTimebase) && this.bitrate == other.getBitrate() && this.captureSampleRate == other.getCaptureSampleRate() && this.encodeSampleRate == other.getEncodeSampleRate() && this.channelCount == other.getChannelCount()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public final int getEncodeSampleRate() {
        return this.encodeSampleRate;
    }

    @Override
    public final int getProfile() {
        return this.profile;
    }

    @Override
    public final int hashCode() {
        // Starts from mimeType's hash XOR 1000003. For each later field, the running value is
        // multiplied by 1000003 and the field is XORed in. Products wrap around on int overflow;
        // for example, the second step already multiplies a value near 1000003 by 1000003.
        int hash = ((((((this.mimeType.hashCode() ^ 1000003) * 1000003 ^ this.profile) * 1000003 ^ this.inputTimebase.hashCode()) * 1000003 ^ this.bitrate) * 1000003 ^ this.captureSampleRate) * 1000003 ^ this.encodeSampleRate) * 1000003;
        // channelCount is XORed in after the last multiplication, so it is not multiplied again.
        return this.channelCount ^ hash;
    }

    @Override
    public final String toString() {
        // The output has the form AudioEncoderConfig{mimeType=..., profile=..., ...}, with the
        // fields in declaration order.
        StringBuilder builder = new StringBuilder("AudioEncoderConfig{mimeType=").append(this.mimeType).append(", profile=")
                .append(this.profile).append(", inputTimebase=").append(this.inputTimebase).append(", bitrate=").append(this.bitrate)
                .append(", captureSampleRate=").append(this.captureSampleRate).append(", encodeSampleRate=").append(this.encodeSampleRate)
                .append(", channelCount=");
        return builder.append(this.channelCount).append("}").toString();
    }

    /**
     * The boxed Integer fields start as null, so an unset value can be told apart from a value set
     * to 0.
     */
    public static final class Builder extends AudioEncoderConfigBase.Builder {
        public String mimeType;
        public Integer profile;
        public InputTimebase inputTimebase;
        public Integer bitrate;
        public Integer captureSampleRate;
        public Integer encodeSampleRate;
        public Integer channelCount;
    }
}
