package unnamed

import kotlin.sequences.Sequence

// Yields at most the first 10 elements of the base sequence.
class LimitedSequence<T>(
    /** Base [sequence][Sequence] to be constrained on the amount of returned elements. */
    val sequence: Sequence<T>,
) : Sequence<T>, PagedSequence<T> {
    /**
     * Each iterator counts its own limit of 10, so every new iteration restarts from the base
     * sequence.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var left = 10
        val iterator = sequence.iterator()

        override fun next(): T {
            // Throws once 10 elements are taken, even if the base has more.
            if (left == 0) throw NoSuchElementException()
            left--
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            return left > 0 && iterator.hasNext()
        }
    }

    override fun chunked(size: Int): Sequence<T> {
        return when {
            // A chunk size of 10 or more yields an empty sequence, while smaller sizes chunk with
            // the limit of 10 kept.
            size >= 10 -> EmptySequence

            else -> {
                ChunkedSequence(sequence, size, 10)
            }
        }
    }

    override fun take(): Sequence<T> = this
}
