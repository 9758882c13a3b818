/*
 * Lazy sequence starting at initialValue, stepping with nextValue until null.
 */
package unnamed

internal class MatchSequence<T : Any>(
    val nextValue: (T) -> T?,
    val initialValue: () -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = MatchSequenceIterator(this)
}
