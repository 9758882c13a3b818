/*
 * Bidirectional list iterator over a vector stored as a trie plus a tail array. Going forward,
 * elements come from the trie iterator while it has any; after that they come from tail, indexed
 * by the position minus trieIterator.offset.
 */
package unnamed

class PersistentVectorIterator<T>(
    startIndex: Int,
    endIndex: Int,
    tailStart: Int,
    root: Array<Any?>,
    private val tail: Array<T>,
) : ListIteratorBase<T>(startIndex, endIndex) {
    /**
     * endIndex - 1 and -32 rounds the last index down to a multiple of 32. Example: endIndex 70
     * gives 69 and -32 = 64, so the start passed on is capped at 64.
     */
    private val trieIterator: PathIterator<T> =
        PathIterator<T>(
            root,
            startIndex.coerceAtMost(endIndex - 1 and -32),
            endIndex - 1 and -32,
            tailStart,
        )

    override fun next(): T =
        if (hasNext()) {
            if (trieIterator.hasNext()) {
                index++
                trieIterator.next()
            } else {
                tail[index++ - trieIterator.offset]
            }
        } else {
            throwNoSuchElement()
        }

    override fun previous(): T =
        if (hasPrevious()) {
            // Positions above the offset lie in the tail, so stepping back decrements first and
            // then reads tail[index - offset].
            if (index > trieIterator.offset) {
                tail[--index - trieIterator.offset]
            } else {
                index--
                trieIterator.previous()
            }
        } else {
            throwNoSuchElement()
        }
}
