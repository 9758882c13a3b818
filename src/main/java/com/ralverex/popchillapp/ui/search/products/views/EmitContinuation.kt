/*
 * Resumes the suspended emitWithDelay of the results collector. When resumed, it stores the
 * delivered value, sets the top bit of label and calls owner.emitWithDelay again with itself. The
 * file-level suppression lets it reach internal members such as Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralverex.popchillapp.ui.search.products.views

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspended emit in the results collector
class EmitContinuation(
    private val owner: EmptyStateUpdater<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647 and
        // the low bits are kept.
        this.label = this.label.or(Int.MIN_VALUE)
        return owner.emitWithDelay(this)
    }
}
