/*
 * Reads the element at the given index, which throws for an index out of range, and always returns
 * null.
 */
package unnamed

class ListGetter(private val list: List<*>) : (Int) -> Any? {
    override operator fun invoke(value: Int): Any? {
        list[value]
        return null
    }
}
