/*
 * Yields the keys of an IntKeyedArray in index order, checking size again on each step.
 */
package unnamed

class ListIntIterator(val list: IntKeyedArray<Any>) : IntIteratorBase() {
    var index = 0
    override fun hasNext() = index < list.size()
    override fun nextInt() = list.keyAt(index++)
}
