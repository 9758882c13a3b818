/*
 * Wraps a fixed Boolean and returns it, boxed, from getValue.
 */
package unnamed

class BooleanValue2(private val value: Boolean) : ValueHolder6 {
    override fun getValue(): Any? = value
}
