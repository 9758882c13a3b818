/*
 * Calls deactivate on the entry's controller only while its active flag reads false, and skips a
 * null controller.
 */
package unnamed

class DeactivateLambda(
    val holder: NodeState.ChildEntry
) : Function0<Unit> {

    override fun invoke() {
        if (!(holder.activeState.value as Boolean)) {
            holder.controller?.deactivate()
        }
    }
}
