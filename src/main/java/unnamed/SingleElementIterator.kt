/*
 * List iterator over a single element with size 1: next and previous move the index by one when
 * allowed and return the element, otherwise calling throwNoSuchElement.
 */
package unnamed

class SingleElementIterator<out E>(val element: E, index: Int): BaseListIterator<E>(index, 1) {
    override fun next(): E {
        if (hasNext()) {
            index++
            return element
        }
        throwNoSuchElement()
    }

    override fun previous(): E {
        if (hasPrevious()) {
            index--
            return element
        }
        throwNoSuchElement()
    }
}
