/*
 * Encodes bytes as characters from a 64-character alphabet, three bytes to four characters, and
 * decodes such text back into bytes. '=' is passed to the base class along with the alphabet. The
 * constructor rejects any alphabet whose encode table is not exactly 64 characters long. encode
 * handles whole three-byte groups itself and hands a leftover tail to encodeFinal. decode first
 * strips whitespace, then checks the length, then unpacks groups of up to four characters.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzsg;

import java.io.IOException;

public final class Base64Codec extends AbstractCodec {
  /**
   * @param
   *     name Name for this codec
   *
   * @param
   *     alphabetChars String of valid characters for this codec.
   */
  public Base64Codec(String name, String alphabetChars) {
    super(new Alphabet(name, alphabetChars.toCharArray()), '=');
    if (alphabet.encodeTable.length != 64)
    {
      IllegalArgumentThrower.throwIllegalArgument();
      throw null;
    }
  }

  @Override public final void encode(StringBuilder builder, byte[] bytes, int length) throws IOException {
    int total = bytes.length;
    int offset = 0;
    // length must lie between 0 and bytes.length, so only the first length bytes are encoded.
    Checks.checkRange(0, length, total);
    int remaining = length;

    // Each group of three bytes becomes four 6-bit characters.
    while (remaining >= 3)
    {
      int first = bytes[offset] & 255;
      // Packs three bytes big-endian into 24 bits. For example, 0x4D,0x61,0x6E give 0x4D616E,
      // whose 6-bit groups 19, 22, 5 and 46 are looked up in the table.
      int chunk = (bytes[offset + 1] & 255) << 8 | first << 16 | bytes[offset + 2] & 255;
      char[] table = this.alphabet.encodeTable;
      builder.append(table[chunk >>> 18]);
      builder.append(table[chunk >>> 12 & 63]);
      builder.append(table[chunk >>> 6 & 63]);
      builder.append(table[chunk & 63]);
      offset += 3;
      remaining -= 3;
    }

    // A tail of one or two bytes goes to encodeFinal. For example, length 5 leaves offset 3 and a
    // two-byte tail.
    if (offset < length)
      encodeFinal(builder, bytes, offset, length - offset);

  }

  public final int decode(byte[] target, CharSequence chars) throws zzsg {
    CharSequence trimmed = this.discardWhitespace(chars);
    long length = trimmed.length();
    Alphabet alphabet = this.alphabet;
    // The trimmed length modulo the alphabet's unitSize must be marked true in validLengths.
    // Otherwise a zzsg is thrown naming the trimmed length.
    int remainder = (int)(length % alphabet.unitSize);
    if (!alphabet.validLengths[remainder])
    {
      int invalidLength = trimmed.length();
      String message = "Invalid input length " + invalidLength;
      throw new zzsg(message);
    }

    int charIndex = 0;
    int byteIndex = 0;
    // Each pass reads two, three or four characters, which yield one, two or three bytes
    // respectively, so a short final group decodes to fewer bytes. target must already be large
    // enough to hold the output.
    while (charIndex < trimmed.length())
    {
      int chunk = alphabet.indexOf(trimmed.charAt(charIndex)) << 18;
      chunk = alphabet.indexOf(trimmed.charAt(charIndex + 1)) << 12 | chunk;
      target[byteIndex] = (byte)(chunk >>> 16);
      byteIndex++;
      if (charIndex + 2 < trimmed.length())
      {
        chunk = chunk | alphabet.indexOf(trimmed.charAt(charIndex + 2)) << 6;
        target[byteIndex] = (byte)(chunk >>> 8 & 255);
        byteIndex++;
        if (charIndex + 3 < trimmed.length())
        {
          chunk = chunk | alphabet.indexOf(trimmed.charAt(charIndex + 3));
          target[byteIndex] = (byte)(chunk & 255);
          byteIndex++;
          charIndex += 4;
          continue;
        }
        charIndex += 3;
        continue;
      }
      charIndex += 2;
    }

    // Returns the count of bytes written, which can be less than target.length.
    return byteIndex;
  }
}
