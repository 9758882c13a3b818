/*
 * Orders byte arrays by length first, then by the first byte that differs.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        byte[] array1 = (byte[]) obj1;
        byte[] array2 = (byte[]) obj2;
        if (array1.length != array2.length) {
            // A shorter array always sorts first; e.g. lengths 2 and 5 give -3 whatever the
            // contents.
            return array1.length - array2.length;
        }

        for (int i = 0; i < array1.length; i++) {
            byte byte1 = array1[i];
            byte byte2 = array2[i];
            if (byte1 != byte2) {
                // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                return byte1 - byte2;
            }
        }
        return 0;
    }
}
