/*
 * Function that returns the list it holds, the same instance on every call.
 */
package unnamed

private class ListSupplier2(private val list: ArrayList<Any?>) : () ->
        ArrayList<Any?> {
    override fun invoke(): ArrayList<Any?> {
        return list
    }
}
