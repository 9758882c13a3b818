/*
 * Adapts a function reference by forwarding each (AuthToken, Boolean) call to the receiver's
 * onChanged, after casting the receiver to ChangeListener.
 */
package unnamed

import kotlin.Unit

class StateChangeForwarder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : s08(arity, receiver, owner, name, signature, flags), Function2<AuthToken, Boolean, Unit> {
    override fun invoke(token: AuthToken, booleanValue: Boolean) {
        (this.receiver as ChangeListener).onChanged(token, booleanValue)
    }
}
