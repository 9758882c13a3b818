/*
 * Mutable entry handed out by a map-builder iterator; setValue keeps the new value locally and
 * writes it through to the builder.
 */
package unnamed

internal class MapEntryView<K, V>(val map: EntryIterator<K, V>, key: K, value: V) :
    ImmutableEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {

    private var currentValue: V = value
    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        val oldValue = this.currentValue
        this.currentValue = newValue
        val builder = map.iterator
        val savedValue = builder.mapBuilder
        // The write goes through only when the key is still in the map; otherwise only this
        // entry's own value changes.
        if (savedValue.containsKey(key)) {
            if (builder.hasMore) {
                // Captures the key at the iterator's current path position before the put, so
                // resetPath can seek back to it by hash (a null key uses 0).
                val oldKey = builder.path[builder.pathIndex].let { it.buffer[it.index] }
                savedValue.put(key, newValue)
                @Suppress("UNCHECKED_CAST")
                builder.resetPath(oldKey?.hashCode() ?: 0, savedValue.root, oldKey as K, 0)
            } else {
                savedValue.put(key, newValue)
            }
            builder.expectedModCount = savedValue.modCount
        }

        return oldValue
    }
}
