/*
 * Indexes the list, discards the element, then returns null; a bad index throws.
 */
package unnamed

class IndexedListAccessor(private val itemCount: List<*>) : (Int) -> Nothing? {
    override fun invoke(p1: Int): Nothing? {
        itemCount[p1]
        return null
    }
}
