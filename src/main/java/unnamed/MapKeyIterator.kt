package unnamed

/**
 * Yields keys only; indexes 0, 2, 4 give the first three entries.
 */
class MapKeyIterator<K, V> : BaseMapIterator<K, V, K>() {
    override fun next(): K {
        // Entries are stored as key/value pairs, so each step skips two slots.
        val index = this.index
        this.index = index + 2
        @Suppress("UNCHECKED_CAST")
        return buffer[index] as K
    }
}
