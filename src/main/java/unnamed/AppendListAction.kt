/*
 * Callable that appends its held list to a builder, with null as the second argument.
 */
package unnamed

class AppendListAction(val list: ArrayList<Any?>) : (TextBuilder) -> Unit {
    override fun invoke(builder: TextBuilder) {
        builder.append(list, null)
    }
}
