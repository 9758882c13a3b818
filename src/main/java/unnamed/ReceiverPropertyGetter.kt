/*
 * A property reference whose get reads getValue from the bound receiver cast to ValueHolder6.
 */
package unnamed

class ReceiverPropertyGetter(
    receiver: Any?, javaClass: Class<*>?, name: String, signature: String, flags: Int
) : xrg(receiver, javaClass, name, signature, flags) {
    override fun get(): Any? {
        return (receiver as ValueHolder6<*>).getValue()
    }
}
