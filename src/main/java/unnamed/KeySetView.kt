/*
 * Mutable view of a PersistentHashMapBuilder's keys. Size, contains, clear, remove and iteration
 * all go to the builder, so any edit shows in the map. Adding a key alone throws.
 */
package unnamed

class KeySetView<K, V>(val map: PersistentHashMapBuilder<K, V>) : AbstractMutableSet<K>(0) {

    override val size get() = map.size
    override fun add(element: K): Boolean = throw UnsupportedOperationException()
    override fun clear() = map.clear()
    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun iterator(): MutableIterator<K> {
        val path = Array<BaseMapIterator<K, V>>(8) {
            MapKeyIterator<K, V>()
        }
        val ref = map
        return PersistentKeysIterator(ref, path)
    }

    /**
     * If the key is absent, remove returns false and leaves the map untouched.
     */
    override fun remove(element: K): Boolean = if (map.containsKey(element)) {
        map.remove(element)
        true
    } else false
}
