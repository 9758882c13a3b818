/*
 * Resume state for FlowUtils.firstOrNull: invokeSuspend stores the resumed value, sets the sign
 * bit of label2 and calls firstOrNull again with null and this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

class FirstOrNullContinuation<T>(cc: Continuation<Any?>?) : CoroutineContinuation(cc) {
    var label2: kotlin.Int = 0
    var flow: ResultRef? = null
    var collector: MouseWheelState? = null
    var result: kotlin.Any? = null

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        label2 = label2 or Int.MIN_VALUE
        return FlowUtils.firstOrNull(null, this)
    }
}
