/*
 * Walks a tree depth-first in pre-order. Each item returned is passed to expand, and a non-empty
 * child iterator replaces current while the parent iterator waits on the pending stack. Exhausted
 * iterators are popped back off that stack.
 */
package unnamed

class FlatteningIterator<T>(
    root: ViewGroupIterator,
    expand: (T) -> Iterator<T>?
) : Iterator<T> {
    val expand: (T) -> Iterator<T>?

    val pending: ArrayList<Iterator<T>>

    var current: Iterator<T>

    init {
        this.expand = expand
        this.pending = ArrayList<Iterator<T>>()
        @Suppress("UNCHECKED_CAST")
        this.current = root as Iterator<T>
    }

    override operator fun hasNext(): Boolean {
        return this.current.hasNext()
    }

    override operator fun next(): T {
        val item = this.current.next()
        val iterator: Iterator<T>? = this.expand.invoke(item)
        val stack = this.pending
        // An empty child iterator is treated like no children, so it is never pushed.
        if (iterator != null && iterator.hasNext()) {
            stack.add(this.current)
            this.current = iterator
            return item
        } else {
            // Unwinds through every exhausted ancestor, so hasNext stays accurate after leaving a
            // leaf.
            while (!this.current.hasNext() && !stack.isEmpty()) {
                this.current = stack.last()
                stack.removeAt(stack.lastIndex)
            }
            return item
        }
    }
}
