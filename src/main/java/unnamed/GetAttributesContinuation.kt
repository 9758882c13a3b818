/*
 * Keeps the suspended state of AnrThreadSampler.getAttributes. Its fields hold the call's
 * arguments and progress across suspension, and invokeSuspend calls getAttributes again with this
 * object when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetAttributesContinuation(val topLevel: AnrThreadSampler, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var receiver: AnrThreadSampler? = null
    var pairs: Array<out Pair<String, Any?>>? = null
    var extraPairs: Array<out Pair<String, Any?>>? = null
    var prefix: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label marks this as a resumption, so getAttributes can tell it
        // apart from a fresh call.
        label = label or Int.MIN_VALUE
        return topLevel.getAttributes(this)
    }
}
