/*
 * An iterator position over an ArrayCollection whose size is captured once.
 */
package unnamed;

public final class IndexedIterator extends ArrayCollection.BaseIterator {
    public final ArrayCollection list;
    public int index;
    public final int size;

    public IndexedIterator(ArrayCollection collection) {
        this.list = collection;
        this.index = 0;
        // The size is read only once, so hasNext ignores elements added or removed after
        // construction.
        this.size = collection.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
