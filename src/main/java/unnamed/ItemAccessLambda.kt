/*
 * Reads the item at an index, then gives every row null as its content type.
 */
package unnamed

class ItemAccessLambda(private val list: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
