/*
 * Walks a MatchSequence lazily, computing an item only when hasNext or next needs one, and
 * stopping at the first null.
 */
package unnamed

internal class MatchSequenceIterator<T : Any>(
    private val sequence: MatchSequence<T>
) : Iterator<T> {

    // -2: not started, -1: item taken, 0: no more items, 1: item ready
    private var nextState: Int = -2
    private var nextItem: T? = null

    private fun calcNext() {
        // The first computation calls initialValue; every later one passes the previous item to
        // nextValue.
        nextItem = if (nextState == -2) sequence.initialValue() else sequence.nextValue(nextItem!!)
        nextState = if (nextItem == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) {
            calcNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }

        val result = nextItem!!
        // Marking the item taken makes the next call compute a fresh one.
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }
}
