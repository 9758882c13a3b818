/*
 * Iterates a PersistentMapHolder's entries as mutable entries, using the cursor kept by
 * SnapshotMapIterator.
 */
package unnamed

public class MapEntryIterator<K, V>(
    map: PersistentMapHolder<K, V>,
    iterator: Iterator<Map.Entry<K, V>>,) : SnapshotMapIterator<K, V>(map, iterator), Iterator<MutableMap.MutableEntry<K, V>> {
    override fun next(): MutableMap.MutableEntry<K, V> {
        // advance moves current forward; if it is null, the entries are used up and
        // NoSuchElementException is thrown. Each entry is built on this iterator.
        advance()
        if (current != null) {
            return SnapshotEntry(this@MapEntryIterator)
        }
        return ThrowHelpers.throwNoSuchElement()
    }
}
