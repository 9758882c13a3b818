/*
 * Set view over an EntryMap's entries: membership compares the map's value for the entry's key,
 * iteration uses an EntryIterator, and size refreshes the map before reading its count.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final EntryMap map;

    public MapEntrySet(EntryMap map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry)obj;
        Object primary = this.map.get(entry.getKey());
        Object secondary = entry.getValue();
        // The identity test also counts two nulls as a match before equals is tried.
        return primary == secondary ? true : (primary != null && primary.equals(secondary));
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        EntryMap map = this.map;
        map.refresh();
        return map.count;
    }
}
