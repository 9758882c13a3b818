/*
 * Same as the string default but typed Any, still returning the empty string.
 */
package unnamed

object EmptyValueDefault : BaseFunction2<Any>(0), () -> Any {
    override fun invoke(): Any = ""
}
