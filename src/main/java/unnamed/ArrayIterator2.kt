/*
 * Walks an array from its first element, advancing index after each read until index reaches the
 * array size.
 */
package unnamed

internal class ArrayIterator2<T>(val array: Array<out T>) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            xa.b(e.message)
        }
    }
}
