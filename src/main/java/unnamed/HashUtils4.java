package unnamed;

import java.util.Arrays;

public final class HashUtils4 {

    public static int hashLong(long j) {
        // Folds the high and low 32 bits together with XOR, the same way Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    public static final class HexTable {
        public static final byte[] table;

        static {
            byte[] bArr = new byte[128];
            // Characters outside 0-9, A-Z and a-z map to -1.
            Arrays.fill(bArr, (byte) -1);
            for (int i = 0; i < 10; i++) {
                bArr[i + 48] = (byte) i;
            }
            // Upper and lower case letters get the same value, so lookups ignore case.
            for (int i2 = 0; i2 < 26; i2++) {
                byte b = (byte) (i2 + 10);
                bArr[i2 + 65] = b;
                bArr[i2 + 97] = b;
            }
            table = bArr;
        }
    }
}
