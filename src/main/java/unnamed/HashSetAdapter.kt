/*
 * Collects elements into a HashSet for the given observable: each element is added as it comes,
 * and the filled set is returned as the result.
 */
package unnamed

import java.util.HashSet

class HashSetAdapter<E : Any>(observable: Observable<E>) : CollectionAdapter<E, HashSet<E>>(observable) {
    override val elementAdapter = HashSetSerializer<E>(observable.elementDescriptor())

    override fun createAccumulator(): HashSet<E> = HashSet()

    override fun HashSet<E>.toAccumulator(): HashSet<E> = throw NullPointerException()

    override fun HashSet<E>.toSetValue(): HashSet<E> = this

    /**
     * The index is ignored, and an element equal to one already present leaves the set unchanged.
     */
    override fun HashSet<E>.addElement(index: Int, elem: E) {
        add(elem)
    }

    override val HashSet<E>.sizeCompat: Int get() = size
}
