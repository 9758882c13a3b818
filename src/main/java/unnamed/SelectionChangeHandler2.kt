/*
 * Reacts to the receiver SelectionHost's active flag flipping between two snapshots, and does
 * nothing while the host is disabled. On activation it launches requestActivation, acquires a
 * resource collected while observing reads, and updates it if attached. On deactivation it
 * releases and clears the resource. Either way it invalidates measurement and swaps the focus
 * enter and exit modifiers on the host's modifier.
 */
package unnamed

import kotlin.jvm.functions.Function2

class SelectionChangeHandler2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    descriptor: String,
    flags: Int
) : CameraPropertyFunction(arity, receiver, owner, name, descriptor, flags),
    Function2<SelectionSnapshot, SelectionSnapshot, Unit> {
    override fun invoke(p0: SelectionSnapshot, p1: SelectionSnapshot) {
        val owner = (this.receiver as SelectionHost)

        if (!owner.enabled) return

        val nowActive = p1.isActive()
        // The old (p0) and new (p1) isActive values are compared, so repeated snapshots with the
        // same state do nothing.
        val changed = nowActive != p0.isActive()
        if (!changed) return

        owner.onChanged?.invoke(nowActive)

        if (nowActive) {
            CoroutineLauncher.startAsyncWithDefaults(owner.coroutineScope()) {
                owner.requestActivation()
            }
            // ResultCollector fills result during observeReads, and if it stays null,
            // activeResource becomes null.
            val result = MutableHolder<ResourceProvider?>()
            NodeUtils.observeReads(owner, ResultCollector(result, owner))
            owner.activeResource = result.value?.acquire()
            val coordinates = owner.coordinates
            if (coordinates != null && coordinates.isAttached()) {
                owner.updateResource()
            }
        } else {
            val bridge = owner.activeResource
            bridge?.release()
            owner.activeResource = null
            owner.updateResource()
        }

        // Invalidate the owning node since the active state has changed
        NodeAccessor.requireNode(owner).invalidateMeasurement()

        // Emit exit/enter events to the connected target
        val focusTarget = owner.modifier
        if (focusTarget != null) {
            val enter = owner.focusEnter
            if (nowActive) {
                // A pending enter is closed with an exit before a new enter is emitted, so at most
                // one enter is open at a time.
                if (enter != null) {
                    owner.replaceModifier(focusTarget, FocusExit(enter))
                    owner.focusEnter = null
                }
                val newEnter = FocusEnter()
                owner.replaceModifier(focusTarget, newEnter)
                owner.focusEnter = newEnter
            } else if (enter != null) {
                owner.replaceModifier(
                    focusTarget,
                    FocusExit(enter)
                )
                owner.focusEnter = null
            }
        }
    }
}
