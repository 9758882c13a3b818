/*
 * Exposes a codec's video capabilities through the VideoCapabilities interface. The constructor
 * takes MediaCodecInfo.VideoCapabilities from the codec capabilities that the base class builds
 * from codecInfo and mime. Each query forwards either to that object or to the base capabilities.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.Objects;

/**
 * Video encoder capabilities backed by {@link MediaCodecInfo.VideoCapabilities}.
 */
public final class VideoCapabilitiesWrapper extends CodecCapabilitiesHolder implements VideoCapabilities {

    public final MediaCodecInfo.VideoCapabilities capabilities2;

    public static final VideoCapabilitiesWrapperInstance instance;

    static {
        instance = new VideoCapabilitiesWrapperInstance();
    }

    public VideoCapabilitiesWrapper(MediaCodecInfo codecInfo, String mime) throws InvalidConfigException {
        super(codecInfo, mime);
        MediaCodecInfo.VideoCapabilities videoCapabilities = this.capabilities.getVideoCapabilities();
        // Fails with a NullPointerException when the codec reports no video capabilities, as for a
        // non-video codec.
        Objects.requireNonNull(videoCapabilities);
        this.capabilities2 = videoCapabilities;
    }

    @Override
    public final boolean areSizeAndRateSupported(int widthPx, int heightPx) {
        // Only the size is checked; no frame rate is involved.
        return this.capabilities2.isSizeSupported(widthPx, heightPx);
    }

    @Override
    public final Range<Integer> getSupportedWidthsFor(int heightPx) {
        try {
            return this.capabilities2.getSupportedWidthsFor(heightPx);
        } catch (Throwable th) {
            // The platform throws IllegalArgumentException for unsupported sizes, and that is
            // rethrown as is. Any other throwable is wrapped in one, so callers handle a single
            // exception type.
            throw th instanceof IllegalArgumentException ? (IllegalArgumentException) th : new IllegalArgumentException(th);
        }
    }

    @Override
    public final Range<Integer> getSupportedHeightsFor(int widthPx) {
        try {
            return this.capabilities2.getSupportedHeightsFor(widthPx);
        } catch (Throwable th) {
            throw th instanceof IllegalArgumentException ? (IllegalArgumentException) th : new IllegalArgumentException(th);
        }
    }

    @Override
    public final Range<Integer> getSupportedWidths() {
        return this.capabilities2.getSupportedWidths();
    }

    @Override
    public final Range<Integer> getSupportedHeights() {
        return this.capabilities2.getSupportedHeights();
    }

    @Override
    public final Range<Integer> getSupportedFrameRates() {
        return this.capabilities2.getSupportedFrameRates();
    }

    /**
     * Read from the base capabilities object rather than the video one.
     */
    @Override
    public final int getMaxSupportedInstances() {
        return this.capabilities.getMaxSupportedInstances();
    }

    /**
     * Returns the same value as getMaxSupportedInstances.
     */
    @Override
    public final int getMaxInstances() {
        return this.capabilities.getMaxSupportedInstances();
    }

    @Override
    public final boolean isSwappable() {
        return true;
    }
}
