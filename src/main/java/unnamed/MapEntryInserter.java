package unnamed;

import java.util.HashMap;

public final class MapEntryInserter {
    /**
     * firstValue and secondValue are boxed as map values. If firstKey equals secondKey, the second
     * put replaces the first value.
     */
    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
