/*
 * Reads items at the index, throwing if out of range, then returns null.
 */
package unnamed

class ListItemLookup2(
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
