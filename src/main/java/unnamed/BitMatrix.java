package unnamed;

import java.util.Arrays;

/** <P>Represents a 2D matrix of bits. In function arguments below, x is the column position,
 * and y is the row position. The ordering is always x, y. The origin is at the top-left.</P>
 *
 * <P>Internally the bits are represented in a 1-D array of 32-bit ints. Each row begins
 * with a new int.</P>
 *
 * <P>The ordering of bits is row-major. Within each int, the least significant bits are used first,
 * meaning they represent lower x values.</P>
 */
public final class BitMatrix implements Cloneable {

  public final int width;
  public final int height;
  public final int rowSize;
  public final int[] bits;

  /**
   * Creates an empty {@code BitMatrix}.
   *
   * @param width number of columns
   * @param height number of rows
   */
  public BitMatrix(final int width, final int height) {
    // Zero or negative dimensions are rejected before anything is allocated.
    if (width < 1 || height < 1) {
      ErrorHelper.illegalArgument("Both dimensions must be greater than 0");
      throw null;
    }
    this.width = width;
    this.height = height;
    // Rounds up to whole 32-bit ints per row: width 32 gives rowSize 1, width 33 gives 2.
    this.rowSize = (width + 31) / 32;
    bits = new int[rowSize * height];
  }

  /**
   * Gets the requested bit, where true means black.
   *
   * @param x The horizontal component (i.e. which column)
   * @param y The vertical component (i.e. which row)
   * @return value of given bit in matrix
   */
  public boolean get(final int x, final int y) {
    // Each row starts on a fresh int, so row y begins at y * rowSize; only the array's own bounds
    // are checked.
    final int offset = y * rowSize + (x / 32);
    // x & 0x1f is the bit within the word; bit 0 holds the lowest x of that word.
    return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Only the bit array needs copying; the dimension fields are immutable ints.
    final int[] bits = this.bits.clone();
    return new BitMatrix(width, height, rowSize, bits);
  }

  @Override
  public boolean equals(final Object o) {
    if (!(o instanceof BitMatrix)) {
      return false;
    }
    final BitMatrix other = (BitMatrix) o;
    return width == other.width
        && height == other.height
        && rowSize == other.rowSize
        && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    int hash = width;
    hash = 31 * hash + width;
    hash = 31 * hash + height;
    hash = 31 * hash + rowSize;
    hash = 31 * hash + Arrays.hashCode(bits);
    return hash;
  }

  @Override
  public String toString() {
    final StringBuilder result = new StringBuilder((this.width + 1) * this.height);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        result.append(get(x, y) ? "X " : "  ");
      }
      result.append("\n");
    }
    return result.toString();
  }

  /**
   * Uses the array as given, without checking that its length equals rowSize * height.
   */
  public BitMatrix(final int width, final int height, final int rowSize, final int[] bits) {
    this.width = width;
    this.height = height;
    this.rowSize = rowSize;
    this.bits = bits;
  }
}
