/*
 * Zero-argument function object that always returns an empty string, used as a default.
 */
package unnamed

object EmptyStringDefault : BaseFunction2<String>(0), () -> String {
    override fun invoke(): String = ""
}
