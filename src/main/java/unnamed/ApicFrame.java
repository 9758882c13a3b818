/*
 * Holds one picture frame from ID3 tag data: its MIME type, optional description, picture type
 * code and raw image bytes. populateMediaMetadata passes the picture type and bytes to a metadata
 * builder. equals and hashCode compare the bytes by content, so two frames with equal arrays are
 * equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** APIC ID3 frame. */
public final class ApicFrame extends Id3Frame {

  public final String mimeType;
  public final String description;
  public final int pictureType;
  public final byte[] pictureData;

  public ApicFrame(
      String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  @Override
  public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    byte[] pictureData = this.pictureData;
    builder.a(pictureType, pictureData);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ApicFrame other = (ApicFrame) obj;
    // mimeType is dereferenced directly, so a frame whose own mimeType is null throws here;
    // description may be null on either side.
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && Objects.equals(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public final int hashCode() {
    // Combines the same four values that equals compares, so equal frames get equal hashes; a null
    // description counts as 0.
    int result = HashCodes.mix((527 + pictureType) * 31, 31, mimeType);
    result = (result + (description != null ? description.hashCode() : 0)) * 31;
    return Arrays.hashCode(pictureData) + result;
  }

  @Override
  public final String toString() {
    return id + ": mimeType=" + mimeType + ", description=" + description;
  }
}
