/*
 * Small hashing and character-lookup helpers: a long-to-int hash and a table that maps ASCII
 * characters to digit values.
 */
package unnamed;

import java.util.Arrays;

public final class HashUtils4 {

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 bits; for example, 0x100000001 gives 1 ^ 1 = 0.
        return (int) (value ^ (value >>> 32));
    }

    public static final class HexTable {
        public static final byte[] table;

        static {
            // Digit characters map to 0–9 and letters to 10–35 regardless of case; every other
            // code below 128 maps to -1.
            byte[] values = new byte[128];
            Arrays.fill(values, (byte) -1);
            for (int i = 0; i < 10; i++) {
                values[i + 48] = (byte) i;
            }
            for (int i = 0; i < 26; i++) {
                byte b = (byte) (i + 10);
                values[i + 65] = b;
                values[i + 97] = b;
            }
            table = values;
        }
    }
}
