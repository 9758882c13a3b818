/*
 * Declares a Sequence that also offers chunked(size) and a no-argument take, each producing a
 * sequence.
 */
package unnamed

interface PagedSequence<T> : Sequence<T> {
    fun chunked(size: Int): Sequence<T>
    fun take(): Sequence<T>
}
