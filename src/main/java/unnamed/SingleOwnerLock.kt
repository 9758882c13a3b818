/*
 * A non-reentrant, single-holder lock on an AtomicReference. matches claims it by swapping null
 * for NONE_STATE and fails if it is already held. getContinuations releases it and returns no
 * continuations.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class SingleOwnerLock : RequestFilter<SequenceState<*>>() {
    val value: AtomicReference<Any?> = AtomicReference(null)

    override fun matches(recorder: SequenceState<*>): Boolean {
        // Lock if possible
        if (!value.compareAndSet(null, NONE_STATE)) {
            return false
        }
        return true
    }

    override fun getContinuations(recorder: SequenceState<*>): Array<Continuation2<Unit>?> {
        // Release Lock
        value.set(null)
        return FlowUtils.EMPTY_CONTINUATIONS
    }
}
