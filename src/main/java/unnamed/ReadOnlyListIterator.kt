/*
 * Walks the wrapped value by index, from zero up to its reported bound.
 */
package unnamed

internal class ReadOnlyListIterator<T>(
    private val list: rrj<T>,
) : Iterator<T> {

    private var index: Int = 0

    override fun hasNext(): Boolean = index < list.h()

    override fun next(): T = list.i(index++)
}
