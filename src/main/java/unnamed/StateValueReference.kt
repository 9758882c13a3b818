/*
 * Bound property reference whose get reads value from its receiver; the receiver must be a
 * ValueHolder6 or the cast throws.
 */
package unnamed

class StateValueReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    BoundPropertyReference(receiver, owner, name, signature, flags) {
    override fun get(): Any? {
        return (this.receiver as ValueHolder6).value
    }
}
