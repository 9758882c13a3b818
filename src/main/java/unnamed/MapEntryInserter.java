package unnamed;

import java.util.HashMap;

public final class MapEntryInserter {
    /**
     * i and i2 are boxed as map values. If str equals str2, the second put replaces the first
     * value.
     */
    public static void putEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }
}
