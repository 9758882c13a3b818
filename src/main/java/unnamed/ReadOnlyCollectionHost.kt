/*
 * Declares a host that attaches a ReadOnlyCollection and compares key and value pairs, plus the
 * collection itself, a MutableCollection over a MutableScatterSet, so its elements are unique and
 * unordered. Despite the name, add, remove, removeAll, retainAll, clear and the iterator all
 * change the set; only addAll and removeIf throw UnsupportedOperationException.
 */
package unnamed

import androidx.collection.MutableScatterSet
import java.util.function.Predicate

internal interface ReadOnlyCollectionHost {
    fun attach(collection: ReadOnlyCollection)

    fun isEquivalent(key: Any?, value: Any?): Boolean

    class ReadOnlyCollection(
        val backingSet: MutableScatterSet<Any?> = MutableScatterSet(6),
    ) : MutableCollection<Any?> {
        override fun add(element: Any?): Boolean = backingSet.add(element)

        override fun addAll(elements: Collection<Any?>): Boolean =
            throw UnsupportedOperationException("Operation is not supported for read-only collection")

        override fun clear() = backingSet.clear()

        /**
         * Iterates through asMutableSet, a view of backingSet, so removing through the iterator
         * removes from the set.
         */
        override fun iterator(): MutableIterator<Any?> = backingSet.asMutableSet().iterator()

        override fun remove(element: Any?): Boolean = backingSet.remove(element)

        override fun removeAll(elements: Collection<Any?>): Boolean = backingSet.removeAll(elements)

        override fun removeIf(filter: Predicate<in Any?>): Boolean =
            throw UnsupportedOperationException("Operation is not supported for read-only collection")

        override fun retainAll(elements: Collection<Any?>): Boolean = backingSet.retainAll(elements)

        override val size: Int
            get() = backingSet.size

        override fun contains(element: Any?): Boolean = backingSet.contains(element)

        /**
         * Checks each element in turn and stops at the first missing one; an empty argument gives
         * true.
         */
        override fun containsAll(elements: Collection<Any?>): Boolean {
            for (o in elements) {
                if (!backingSet.contains(o)) return false
            }
            return true
        }

        override fun isEmpty(): Boolean = backingSet.size == 0
    }
}
