/*
 * An immutable value holding three file-age limits, for write and for read minimum and maximum,
 * plus two size caps, with field-wise equality, hashing and a readable string form. Callers supply
 * only the ages; the constructor fixes both sizes.
 */
package unnamed;

public final class FileStorageConfiguration {

  public final long maxFileAgeForWriteMillis;

  public final long minFileAgeForReadMillis;

  public final long maxFileAgeForReadMillis;

  public final int maxFileSize;

  public final int maxFolderSize;

  public FileStorageConfiguration(
      long maxFileAgeForWriteMillis,
      long minFileAgeForReadMillis,
      long maxFileAgeForReadMillis) {
    this.maxFileAgeForWriteMillis = maxFileAgeForWriteMillis;
    this.minFileAgeForReadMillis = minFileAgeForReadMillis;
    this.maxFileAgeForReadMillis = maxFileAgeForReadMillis;
    // The sizes are not parameters: every instance gets 1024 × 1024 = 1,048,576 per file and ten
    // times that, 10,485,760, per folder. Two configurations can therefore differ only in their
    // ages.
    this.maxFileSize = 1024 * 1024;
    this.maxFolderSize = 1024 * 1024 * 10;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileStorageConfiguration) {
      FileStorageConfiguration that = (FileStorageConfiguration) o;
      // Compares all five fields, so two instances built with equal ages are always equal.
      return this.maxFileAgeForWriteMillis == that.maxFileAgeForWriteMillis
          && this.minFileAgeForReadMillis == that.minFileAgeForReadMillis
          && this.maxFileAgeForReadMillis == that.maxFileAgeForReadMillis
          && this.maxFileSize == that.maxFileSize
          && this.maxFolderSize == that.maxFolderSize;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field. A long is folded to an int
    // by XORing its upper 32 bits into its lower 32. For example, 1L << 32 folds to 1, so it
    // hashes like a field holding 1.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((maxFileAgeForWriteMillis >>> 32) ^ maxFileAgeForWriteMillis);
    h *= 1000003;
    h ^= (int) ((minFileAgeForReadMillis >>> 32) ^ minFileAgeForReadMillis);
    h *= 1000003;
    h ^= (int) ((maxFileAgeForReadMillis >>> 32) ^ maxFileAgeForReadMillis);
    h *= 1000003;
    h ^= maxFileSize;
    h *= 1000003;
    h ^= maxFolderSize;
    return h;
  }

  @Override
  public String toString() {
    return "FileStorageConfiguration{"
        + "maxFileAgeForWriteMillis="
        + maxFileAgeForWriteMillis
        + ", "
        + "minFileAgeForReadMillis="
        + minFileAgeForReadMillis
        + ", "
        + "maxFileAgeForReadMillis="
        + maxFileAgeForReadMillis
        + ", "
        + "maxFileSize="
        + maxFileSize
        + ", "
        + "maxFolderSize="
        + maxFolderSize
        + "}";
  }
}
