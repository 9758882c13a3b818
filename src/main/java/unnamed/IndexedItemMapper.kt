/*
 * Turns a list index into a row key by passing the index and the item to mapper.
 */
package unnamed

class IndexedItemMapper(
    private val mapper: (Int, Any?) -> Any,
    private val list: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return mapper(index, list[index])
    }
}
