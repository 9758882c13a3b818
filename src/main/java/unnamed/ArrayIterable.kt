/*
 * Wraps an array so that it can be used wherever an Iterable is expected.
 */
package unnamed

class ArrayIterable(val elements: Array<Any?>) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return elements.iterator()
    }
}
