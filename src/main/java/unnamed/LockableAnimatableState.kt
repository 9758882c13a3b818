/*
 * Makes isLocked default to false, so implementers stay unlocked unless they override it.
 */
package unnamed

interface LockableAnimatableState<V : st> : AnimatableState<V> {
    override val isLocked: Boolean
        get() = false
}
