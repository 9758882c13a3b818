package unnamed

abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> : BaseMutableSet<E>(0) {
    /**
     * contains and remove are final and go through containsEntry and removeEntry, which subclasses
     * override instead.
     */
    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    /** Returns `true` if this set contains `searchEntry`.  */
    abstract fun containsEntry(searchEntry: Map.Entry<K, V>): Boolean

    /**
     * Removes [element] through the base set.
     */
    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(element: Map.Entry<*, *>): Boolean {
        return super.remove(element as E)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
