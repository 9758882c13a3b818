/*
 * Abstract list that can be iterated, read by index and overwritten at an index.
 */
package unnamed

abstract class MutableItemList<T> : Iterable<T> {

    abstract operator fun get(index: Int): T

    abstract fun setItem(index: Int, value: T)

    abstract val size: Int
}
