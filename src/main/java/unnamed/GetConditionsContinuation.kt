/*
 * Holds the state of a suspended ListProductViewModel.loadConditions call. On resume it stores the
 * result, marks a resumption by setting the sign bit of label, and calls loadConditions again with
 * the same view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetConditionsContinuation(
    @JvmField val viewModel: ListProductViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return ListProductViewModel.loadConditions(viewModel, this)
    }
}
