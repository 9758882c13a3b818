/*
 * Adapts one BmpExtractor, built in the constructor, to the Extractor interface. sniff, init,
 * readSample and seek are passed straight to it and return its results unchanged; release does
 * nothing.
 */
package unnamed;

import java.io.IOException;

/**
 * Extracts BMP images by delegating to a {@link BmpExtractor}.
 */
public final class BmpExtractorWrapper implements Extractor {

  public final BmpExtractor bmpExtractor;

  /**
   * Only one delegate is created per wrapper, so every call reaches the same extractor and shares
   * its state.
   */
  public BmpExtractorWrapper() {
    // 16973 is 0x424D, the "BM" file signature.
    this.bmpExtractor = new BmpExtractor(16973, 2, "image/bmp");
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    return this.bmpExtractor.sniff(input);
  }

  @Override
  public void init(ViewCallbacks output) {
    this.bmpExtractor.init(output);
  }

  @Override
  public int readSample(ExtractorInput input, TimestampHolder seekPosition)
      throws IOException {
    return this.bmpExtractor.readSample(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    this.bmpExtractor.seek(position, timeUs);
  }

  @Override
  public void release() {}
}
