@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of Flow.firstOrNull: keeps the values that live across its suspension point
 * and re-enters firstOrNull when resumed.
 */
class FirstOrNullContinuation2<T>(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    // Holder kept across the suspension point
    var holder: MutableHolder<*>? = null

    // Collector kept across the suspension point
    var collector: FirstOrNullCollector<*>? = null

    // Value passed in on resumption
    var result: Any? = null

    // Label: indicates which suspend point we're at
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, so firstOrNull continues with this object and the held
        // holder and collector.
        this.label = this.label or Integer.MIN_VALUE
        // Re-enters firstOrNull with this continuation as the point to resume from.
        return FlowReduce.firstOrNull(null, null, this)
    }
}
