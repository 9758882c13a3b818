/*
 * Casts the argument to Number, so a non-number throws, and always returns null.
 */
package unnamed

object IntToNullFunction : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        (p1 as Number).toInt()
        return null
    }
}
