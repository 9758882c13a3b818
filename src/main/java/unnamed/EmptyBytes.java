/*
 * Holds a shared empty byte array and a buffer wrapping it, a helper that throws for an unknown
 * enum value, and a rolling hash over a byte range.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyBytes {
   public static final byte[] EMPTY_BYTES = new byte[0];
   public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EmptyBytes.EMPTY_BYTES);

   static {
      ByteArrayInput.wrap(EMPTY_BYTES, 0, 0);
   }

   public static void throwUnknownEnumValue() {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
   }

   public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
      for (int i = offset; i < offset + length; i++) {
         // Bytes are signed; e.g. seed 1 over {2, 3} gives 1*31+2=33, then 33*31+3=1026.
         hash = hash * 31 + bytes[i];
      }

      return hash;
   }

}
