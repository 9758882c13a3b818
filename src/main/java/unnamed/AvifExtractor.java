package unnamed;

import java.io.IOException;

public final class AvifExtractor implements Extractor {

  /**
   * A 4-byte scratch buffer, reused for each field read during sniffing.
   */
  public final BitReader reader = new BitReader(4);

  public final FormatExtractor extractor = new FormatExtractor(-1, -1, "image/avif");

  public AvifExtractor() {}

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    DefaultExtractorInput inputDefault = (DefaultExtractorInput) input;
    // Skips the 4-byte box size. Peeking leaves the read position unchanged.
    inputDefault.advancePeekPosition(4, false);
    reader.reset(4);
    inputDefault.peekFully(reader.data, 0, 4, false);

    // "ftyp" box type
    if(reader.readUnsignedInt() != 1718909296L) {
      return false;
    }

    // The following 4 bytes are the major brand. Only the major brand is checked, so compatible
    // brands alone do not match.
    reader.reset(4);
    inputDefault.peekFully(reader.data, 0, 4, false);

    // "avif" brand
    if(reader.readUnsignedInt() != 1635150182L) {
      return false;
    }

    return true;
  }

  @Override
  public void init(ExtractorOutput output) {
    extractor.init(output);
  }

  @Override
  public void release() {
    // Nothing is held that needs freeing.
    return;
  }

  @Override
  public void seek(long position, long timeUs) {
    extractor.seek(position, timeUs);
  }

  @Override
  public int read(ExtractorInput input, TimestampHolder seekPosition) throws IOException {
    // Reading and seeking are fully delegated to the FormatExtractor.
    return extractor.read(input, seekPosition);
  }
}
