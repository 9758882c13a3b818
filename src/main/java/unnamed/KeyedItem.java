/*
 * Item identified by its key alone: equals and hashCode use only the key, so startIndex and
 * endIndex never affect comparisons.
 */
package unnamed;

public final class KeyedItem {
    public ItemKey key;
    public int startIndex;
    public int endIndex;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof KeyedItem && this.key.equals(((KeyedItem) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
