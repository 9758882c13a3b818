/*
 * Continuation frame for resuming ProductViewModel2.getAqrResult; it stores the resumed result and
 * calls that method again with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AqrResultContinuation(
    val viewModel: ProductViewModel2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: kotlin.Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // The sign bit of label is set before re-entry, and its lower bits stay unchanged.
        label = label or Int.MIN_VALUE
        return ProductViewModel2.getAqrResult(viewModel, this)
    }
}
