/*
 * Presents a mutable list in reverse order without copying it. Every index is mapped through
 * elementIndex or insertionIndex, and the iterator walks the source list iterator backwards,
 * swapping next with previous and mirroring the indices.
 */
package unnamed

/**
 * A mutable list wrapper that reverses the index of elements.
 * Modifications to this list are reflected in the underlying list.
 */
class ReversedMutableList<T>(
    private val source: MutableList<T>,
) : AbstractSizedList<T>(), MutableList<T> {

    override val count: Int
        get() = source.size

    /**
     * Uses insertionIndex rather than elementIndex, because add accepts an index equal to size.
     */
    override fun add(index: Int, element: T) {
        source.add(insertionIndex(index, this), element)
    }

    override fun get(index: Int): T = source[elementIndex(index, this)]

    override fun removeAt(index: Int): T = source.removeAt(elementIndex(index, this))

    override fun set(index: Int, element: T): T = source.set(elementIndex(index, this), element)

    override fun clear() = source.clear()

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun listIterator(index: Int): MutableListIterator<T> = ReversedListIterator(index)

    inner class ReversedListIterator(
        index: Int,
    ) : MutableListIterator<T> {
        private val delegate = source.listIterator(insertionIndex(index, this@ReversedMutableList))

        override fun hasNext(): Boolean = delegate.hasPrevious()

        override fun next(): T = delegate.previous()

        override fun hasPrevious(): Boolean = delegate.hasNext()

        // Mirrors the source position: with size 5 and delegate.previousIndex() at 4, the next
        // reversed index is 0.
        override fun nextIndex(): Int = size - 1 - delegate.previousIndex()

        override fun previous(): T = delegate.next()

        override fun previousIndex(): Int = size - 1 - delegate.nextIndex()

        // Stepping back after the insert puts the cursor before the new element, so the next
        // reversed next() skips it and previous() returns it, as the ListIterator contract
        // requires.
        override fun add(element: T) {
            delegate.add(element)
            delegate.previous()
        }

        override fun remove() = delegate.remove()

        override fun set(element: T) = delegate.set(element)
    }
}
