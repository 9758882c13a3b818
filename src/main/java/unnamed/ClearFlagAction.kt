/*
 * Sets clearFlag to true in the bound DebugToolViewModel2's state flow; a receiver of another type
 * makes the cast throw.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ClearFlagAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    boundDataFlow: Int
) : CameraPropertyFunction(arity, receiver, owner, name, signature, boundDataFlow), Function0<Unit> {

    override fun invoke() {
        val holder = receiver as DebugToolViewModel2
        holder.state.update {
            it.copy(clearFlag = true)
        }
    }
}
