/*
 * Saves every registry in the open-addressing store and writes the results into the entries map,
 * replacing a key's saved data or dropping the key when its save is empty. It scans the control
 * words eight slots at a time and returns the map, or null once it holds nothing.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class EmptyMapPruner implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveableValues saveableValues = (SaveableValues) obj2;
        Map<Object, Map<String, List<Object>>> map = saveableValues.entries;
        OpenAddressHashMap openAddressHashMap = saveableValues.store;
        Object[] keys = openAddressHashMap.keys;
        Object[] values = openAddressHashMap.values;
        long[] control = openAddressHashMap.control;
        // Index of the last control word scanned; with fewer than two words nothing is scanned.
        int last = control.length - 2;
        if (last >= 0) {
            int i = 0;
            // each control word covers 8 slots; only occupied slots are visited
            while (true) {
                long j = control[i];
                // A byte below 128 zeroes its lane of the mask, so the test fails whenever the
                // word has at least one occupied slot; a word with none is skipped whole.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // For i < last this is 8; for i == last, ~0 is -1, giving 8 - 1 = 7 slots, and
                    // the loop then stops at the break below.
                    int i2 = 8 - ((~(i - last)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 255) < 128) {
                            // Slot index is word times 8 plus byte position: word 2, byte 3 gives
                            // slot 19.
                            int i4 = (i << 3) + i3;
                            Object key = keys[i4];
                            Map<String, List<Object>> saved = ((SaveableStateRegistry) values[i4]).save();
                            // Removing rather than storing an empty map keeps keys with nothing
                            // saved out of the result.
                            if (saved.isEmpty()) {
                                map.remove(key);
                            } else {
                                map.put(key, saved);
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // Callers get null instead of an empty map.
        if (map.isEmpty()) {
            return null;
        }
        return map;
    }
}
