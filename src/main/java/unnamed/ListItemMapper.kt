/*
 * Looks up the item at a numeric index and returns mapper's result for it.
 */
package unnamed

class ListItemMapper(val mapper: ValueMapper3, val items: List<*>) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        val item = items[i]
        return mapper.invoke(item)
    }
}
