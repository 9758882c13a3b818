/*
 * Iterator over map entries. hasNext and remove pass straight through to the wrapped iterator, and
 * next wraps an entry in a LazyFieldEntry when its value is a LazyFieldValue, returning every
 * other entry unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator {
    public final Iterator iterator;

    public MapEntryIterator2(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.iterator.next();
        return entry.getValue() instanceof LazyFieldValue ? new LazyFieldEntry(entry) : entry;
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
