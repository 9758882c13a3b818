/*
 * Immutable value holder for an audio profile's codec, media type, bitrate, sample rate, channel
 * count and profile, read back through the nd6.a accessors c, d, a, f, b and e. Equality and
 * hashing both use all six values, and equals accepts any nd6.a, so an instance of another class
 * that reports the same six values compares equal.
 */
package unnamed;

public final class AudioProfileProxy extends nd6.a {
    public final int codec;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;
    public final String mediaType;

    public AudioProfileProxy(int codec, int bitrate, int sampleRate, int channels, int profile, String mediaType) {
        this.codec = codec;
        // Media type is the only argument that is checked. If it is null and bzk.a returns, throw
        // null raises a NullPointerException. So mediaType is never null once constructed, which
        // lets equals and hashCode call methods on it without a guard.
        if (mediaType == null) {
            bzk.a("Null mediaType");
            throw null;
        }
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }

    @Override
    public final int c() {
        return codec;
    }

    @Override
    public final String d() {
        return mediaType;
    }

    @Override
    public final int a() {
        return bitrate;
    }

    @Override
    public final int f() {
        return sampleRate;
    }

    @Override
    public final int b() {
        return channels;
    }

    @Override
    public final int e() {
        return profile;
    }

    @Override
    public final String toString() {
        return "AudioProfileProxy{"
                + "codec=" + codec
                + ", mediaType=" + mediaType
                + ", bitrate=" + bitrate
                + ", sampleRate=" + sampleRate
                + ", channels=" + channels
                + ", profile=" + profile
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is read through its accessors rather than its fields, because it may be
        // any nd6.a implementation.
        if (o instanceof nd6.a) {
            nd6.a that = (nd6.a) o;
            return (codec == that.c()
                    && mediaType.equals(that.d())
                    && bitrate == that.a()
                    && sampleRate == that.f()
                    && channels == that.b()
                    && profile == that.e());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies by 1000003 and then XORs in each field, in the same order that
        // equals compares them. Int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= codec;
        h$ *= 1000003;
        h$ ^= mediaType.hashCode();
        h$ *= 1000003;
        h$ ^= bitrate;
        h$ *= 1000003;
        h$ ^= sampleRate;
        h$ *= 1000003;
        h$ ^= channels;
        h$ *= 1000003;
        h$ ^= profile;
        return h$;
    }

}
