/*
 * Immutable holder for five integer audio settings, exposed through the AudioSettings accessors.
 * It has value-based equals and hashCode and a readable toString. Equality accepts any
 * AudioSettings and compares through its accessors, so another subclass reporting the same five
 * values compares equal. The nested Builder only declares nullable boxed fields for the same
 * values.
 */
package unnamed;

public final class AudioSettingsImpl extends AudioSettings {
    public final int audioSource;
    public final int captureSampleRate;
    public final int encodeSampleRate;
    public final int channelCount;
    public final int audioFormat;

    public AudioSettingsImpl(int audioSource,
                             int captureSampleRate,
                             int encodeSampleRate,
                             int channelCount,
                             int audioFormat) {
        this.audioSource = audioSource;
        this.captureSampleRate = captureSampleRate;
        this.encodeSampleRate = encodeSampleRate;
        this.channelCount = channelCount;
        this.audioFormat = audioFormat;
    }

    @Override
    public int audioSource() {
        return audioSource;
    }

    @Override
    public int captureSampleRate() {
        return captureSampleRate;
    }

    @Override
    public int encodeSampleRate() {
        return encodeSampleRate;
    }

    @Override
    public int channelCount() {
        return channelCount;
    }

    @Override
    public int audioFormat() {
        return audioFormat;
    }

    @Override
    public String toString() {
        return "AudioSettings{"
                + "audioSource=" + audioSource + ", "
                + "captureSampleRate=" + captureSampleRate + ", "
                + "encodeSampleRate=" + encodeSampleRate + ", "
                + "channelCount=" + channelCount + ", "
                + "audioFormat=" + audioFormat
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other side through its accessor methods rather than its fields, so this works
        // for any AudioSettings implementation and not only for this class.
        if (o instanceof AudioSettings) {
            AudioSettings that = (AudioSettings) o;
            return this.audioSource == that.audioSource()
                    && this.captureSampleRate == that.captureSampleRate()
                    && this.encodeSampleRate == that.encodeSampleRate()
                    && this.channelCount == that.channelCount()
                    && this.audioFormat == that.audioFormat();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over the five fields, in the same order equals uses, so equal settings
        // always get equal hashes. For example, with every field 0 the result is 1000003 raised to
        // the fifth power, wrapped to 32 bits.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.audioSource;
        h$ *= 1000003;
        h$ ^= this.captureSampleRate;
        h$ *= 1000003;
        h$ ^= this.encodeSampleRate;
        h$ *= 1000003;
        h$ ^= this.channelCount;
        h$ *= 1000003;
        h$ ^= this.audioFormat;
        return h$;
    }

    public static final class Builder extends AudioSettings.Builder {
        /**
         * Boxed so that a value not yet set stays null and can be told apart from 0.
         */
        public Integer audioSource;
        public Integer captureSampleRate;
        public Integer encodeSampleRate;
        public Integer channelCount;
        public Integer audioFormat;
    }
}
