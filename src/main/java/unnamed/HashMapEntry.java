/*
 * Map entry view over an hxn map whose keys are read from b() and values from c() at the same
 * index. The entry holds its key and a cached slot index, and rechecks the index before each array
 * access because the map may have moved or dropped the key. When e() returns a map, reads and
 * writes go straight to that map.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class HashMapEntry extends vwn {
    public int lastKnownIndex;
    public final Object key;
    public final hxn owner;

    public HashMapEntry(hxn map, int index) {
        Objects.requireNonNull(map);
        this.owner = map;
        this.key = map.b()[index];
        this.lastKnownIndex = index;
    }

    // Looks the key up again when the cached slot is no longer valid or holds another key.
    public final void refreshIndex() {
        int i = this.lastKnownIndex;
        if (i == -1 || i >= this.owner.size() || !Objects.equals(this.key, this.owner.b()[this.lastKnownIndex])) {
            this.lastKnownIndex = this.owner.j(this.key);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map delegate = this.owner.e();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.lastKnownIndex;
        // A key that is no longer in the map reads as null.
        if (i == -1) {
            return null;
        }
        return this.owner.c()[this.lastKnownIndex];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        Map delegate = this.owner.e();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        int i = this.lastKnownIndex;
        // If the key has been removed, it is inserted again through put, and null is returned as
        // the old value.
        if (i == -1) {
            this.owner.put(this.key, value);
            return null;
        }
        Object oldValue = this.owner.c()[i];
        this.owner.c()[this.lastKnownIndex] = value;
        return oldValue;
    }
}
