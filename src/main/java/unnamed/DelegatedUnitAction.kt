/*
 * Zero-argument function that casts its receiver to ChatController and calls reload. The other
 * constructor arguments are passed on to s08.
 */
package unnamed

class DelegatedUnitAction(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : s08(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as ChatController).reload()
    }
}
