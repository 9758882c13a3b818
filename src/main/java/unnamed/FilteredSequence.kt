/*
 * Each call to iterator wraps a new source iterator in a DistinctIterator that uses the key
 * selector.
 */
package unnamed

class FilteredSequence<T, K>(
    private val source: SequenceSource,
    private val keySelector: SequenceTransform
) : Sequence<T> {
    override fun iterator(): Iterator<T> = DistinctIterator(SequenceSource.SourceIterator(source), keySelector)
}
