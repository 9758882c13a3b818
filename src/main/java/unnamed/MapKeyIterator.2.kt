/*
 * Turns entry iteration into key iteration: next returns the key of the inherited entry e, read
 * before b() is called, and calls x10.b() when e is null.
 */
package unnamed

internal class MapKeyIterator<K, V>(
    map: xoj,
    iterator: Iterator<Map.Entry<K, V>>
) : gwj<K, V>(map, iterator),
    MutableIterator<K> {
    override fun next(): K {
        val entry = this.e
        if (entry != null) {
            this.b()
            return entry.key
        }
        x10.b()
        @Suppress("UNCHECKED_CAST")
        return null as K
    }
}
