/*
 * No-argument callback that casts its receiver to Pager and updates toggleState to false. Any
 * other receiver makes the cast throw.
 */
package unnamed

class ToggleOffCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : s08(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as Pager).toggleState.update(false)
    }
}
