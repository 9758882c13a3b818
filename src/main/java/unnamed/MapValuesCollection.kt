/*
 * Shows the values of a BuilderMap as a live collection. Reads and removals go straight to the
 * map, so changes appear on both sides, while adding is refused because a bare value has no key.
 */
package unnamed

class MapValuesCollection<V>(val map: BuilderMap<*, V>) : SizedCollection<V>() {
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun computeSize(): Int =
        map.length

    override fun clear() {
        map.clear()
    }

    override fun contains(element: V): Boolean =
        map.containsValue(element)

    override fun isEmpty(): Boolean =
        map.isEmpty()

    override operator fun iterator(): MutableIterator<V> = BuilderMap.ValuesIterator(map)

    /**
     * Removes one entry whose value matches, at the index that indexOfValue finds. It returns
     * false when none is found.
     */
    override fun remove(element: V): Boolean {
        map.checkMutable()
        val index = map.indexOfValue(element)
        return if (index >= 0) {
            map.removeAt(index)
            true
        } else
            false
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        // Mutability is checked up front, so a read-only map fails even when no element would
        // match.
        map.checkMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        map.checkMutable()
        return super.retainAll(elements)
    }
}
