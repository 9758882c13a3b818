/*
 * Serves as the base of a persistent list whose insert, remove, replace and filter operations are
 * declared to return a PersistentListBase. Membership goes through indexOf, both iterators start
 * at index 0 of listIterator, and sub lists wrap this list in FrozenList.SubList.
 */
package unnamed

abstract class PersistentListBase<E> : AbstractItemList<E>(0), FrozenList<E>, Collection<E> {

    final override fun contains(element: E): Boolean {
        return indexOf(element) != -1
    }

    final override fun containsAll(elements: Collection<E>): Boolean {
        // An empty collection gives true.
        return elements.all { contains(it) }
    }

    /**
     * Bulk addition takes a builder from builder(), adds the whole collection to it, and returns
     * the built result.
     */
    open fun plusAll(collection: Collection<E>): PersistentListBase<E> {
        val builder = builder()
        builder.addAll(collection)
        return builder.build()
    }

    final override fun iterator(): Iterator<E> {
        return listIterator(0)
    }

    final override fun listIterator(): ListIterator<E> {
        return listIterator(0)
    }

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return FrozenList.SubList(this, fromIndex, toIndex)
    }

    abstract fun insertAt(index: Int, element: E): PersistentListBase<E>

    abstract fun plus(element: E): PersistentListBase<E>

    abstract fun builder(): PersistentListBuilder<E>

    abstract fun filterBy(predicate: ElementPredicate): PersistentListBase<E>

    abstract fun removeAt(index: Int): PersistentListBase<E>

    abstract fun replaceAt(index: Int, element: E): PersistentListBase<E>
}
