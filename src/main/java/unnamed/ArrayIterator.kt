/*
 * List iterator over an array: next reads then advances the shared index, and previous steps back
 * then reads; each throws once past its end.
 */
package unnamed

internal class ArrayIterator<T>(private val array: Array<T>, index: Int, size: Int) :
    ListIteratorBase<T>(index, size) {
    override fun next(): T {
        if (hasNext()) {
            return array[index++]
        }
        ExceptionThrower.throwNoSuchElement()
    }

    override fun previous(): T {
        if (hasPrevious()) {
            return array[--index]
        }
        ExceptionThrower.throwNoSuchElement()
    }
}
