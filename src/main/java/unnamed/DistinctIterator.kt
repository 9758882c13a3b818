/*
 * Lazily yields source elements whose key has not been seen before, keeping the first element for
 * each key and recording every key in a set.
 */
package unnamed

private class DistinctIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: (T) -> K
) : AbstractIterator<T>() {
    private val observed = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            @Suppress("UNCHECKED_CAST")
            if (observed.add(keySelector(next))) {
                setNext(next)
                return
            }
        }
        done()
    }
}
