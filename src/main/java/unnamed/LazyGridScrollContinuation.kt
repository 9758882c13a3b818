/*
 * Continuation that stores the value it is resumed with and re-enters state.scroll with itself,
 * holding mutex and block slots between steps.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

class LazyGridScrollContinuation(
    val state: LazyGridState,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var mutex: ScrollMutex? = null
    var block: SuspendLambda? = null

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits before handing this object back to
        // scroll.
        this.label = this.label or (-0x80000000)
        return state.scroll(null, null, this)
    }
}
