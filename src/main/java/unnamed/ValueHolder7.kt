/*
 * Mutable box that exposes one nullable value as a plain Java field.
 */
package unnamed

class ValueHolder7 {
    @JvmField
    var value: Any? = null
}
