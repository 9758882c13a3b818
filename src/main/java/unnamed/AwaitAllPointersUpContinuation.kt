/*
 * Continuation object for waitForPointerRelease: when resumed, it stores the result, sets the top
 * bit of label and calls waitForPointerRelease again, passing nulls and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitAllPointersUpContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var scope: GestureScope? = null
    var pointer: TrackedPointer? = null

    var result: Any? = null

    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return waitForPointerRelease(null, null, this)
    }
}
