/*
 * Reports an encoder's supported sizes, frame rates and instance limits, and a Factory builds one
 * for each id.
 */
package unnamed;

import android.util.Range;

public interface VideoEncoderCapabilities {

  Range<Integer> getSupportedWidths();

  Range<Integer> getSupportedHeights();

  Range<Integer> getSupportedWidthsFor(int height);

  /**
   * Example: 1080x1920 is rejected, but if the encoder is swappable and 1920x1080 is supported,
   * the result is true.
   */
  default boolean isSupported(int width, int height) {
    return this.areSizeAndRateSupported(width, height) || this.isSwappable() && this.areSizeAndRateSupported(height, width);
  }

  boolean isSwappable();

  boolean areSizeAndRateSupported(int width, int height);

  Range<Integer> getSupportedHeightsFor(int width);

  Range<Integer> getSupportedFrameRates();

  int getMaxInstances();

  int getMaxSupportedInstances();

  interface Factory {

    VideoEncoderCapabilities create(String id);
  }
}
