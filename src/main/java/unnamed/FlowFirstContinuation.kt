/*
 * Holds the state of a suspended n3.j call, including its collector fields. On resume it records
 * the result and sets the sign bit of label to mark a resumption, then calls n3.j again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowFirstContinuation<T>(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField var collector: wah? = null
    @JvmField var collectorHolder: rf7? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return n3.j(null, null, this)
    }
}
