/*
 * Runs as a suspendable state machine that submits a product report. On the first run it reads the
 * selected reason and displayed reasons from the view model and passes a ReportProductCoroutine to
 * apiResult, returning the suspension marker if that call suspends. A resume with label 1 picks up
 * the delivered result. Both paths then share one tail that acts on the outcome and logs any
 * recorded failure. sortOption goes back to DEFAULT when the body completes and before a
 * non-Exception Throwable is rethrown.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult

class ProductReportClickContinuation(val viewModel: ReportReasonViewModel, completion: Continuation2<Any?>?) : w7k(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the API call, 1 after it was issued; any other value ends in
     * illegalState.
     */
    var label: Int = 0

    /**
     * Each start gets a new instance bound to the same view model, so label begins at 0.
     */
    override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<Unit> {
        return ProductReportClickContinuation(viewModel, completion as Continuation2<Any?>?)
            as Continuation2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is only cast to CoroutineContextOwner; the body then runs with Unit
        // as its input.
        return (create(p1 as CoroutineContextOwner, p2 as Continuation2<*>?)
            as ProductReportClickContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val nf = nf4.COROUTINE_SUSPENDED
        val b1 = viewModel
        var o = result
        var failure: Exception? = null
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // already have result from apiResult — process it below
            try {
                ResultUtils.throwOnFailure(o)
            } catch (ex: Exception) {
                // Exceptions are kept rather than thrown so the shared tail logs them and still
                // completes with Unit.
                failure = ex
            } catch (ex: Throwable) {
                b1.sortOption.value = ButtonState.DEFAULT
                throw ex
            }
        } else {
            ResultUtils.throwOnFailure(o)
            try {
                val f = b1.repository
                // Both values go through casts to Number, so a null or non-numeric value throws an
                // exception that is recorded as failure.
                val longValue = (b1.selectedReasonId.value as Number).toLong()
                val intValue = (b1.displayedReasons.value as Number).toInt()
                // Set before the call so that a resume after suspension takes the label 1 branch
                // instead of calling the API again.
                label = 1
                val mcg1 = ReportProductCoroutine(f, longValue, intValue, null)
                o = ApiCallKt.apiResult(DefaultValues2.defaultStyle, mcg1, this)
                if (o === nf) {
                    return nf
                }
            } catch (ex: Exception) {
                failure = ex
            } catch (ex: Throwable) {
                b1.sortOption.value = ButtonState.DEFAULT
                throw ex
            }
        }
        // shared post processing for the apiResult outcome(label 0 fallthrough or label 1 resume)
        try {
            if (failure == null) {
                try {
                    val ymh1 = o as ApiOutcome
                    if (ymh1 is ApiOutcome.Success) {
                        val a2 = ymh1.value as ApiResult
                        val code = a2.code
                        // Code 0 sets isSubmitting, code 1 passes the result message to
                        // showMessage, and any other code changes nothing.
                        when (code) {
                            0 -> b1.isSubmitting.value = true
                            1 -> b1.showMessage(a2.message)
                            else -> {
                                // no-op
                            }
                        }
                    } else if (ymh1 is ApiOutcome.Failure) {
                        // A Failure outcome is handed to the shared default handler along with the
                        // view model.
                        ResultHandler.onResultDefault(b1, ymh1.error)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                } catch (ex: Exception) {
                    failure = ex
                }
            }
            // Failures are logged only; the caller still sees the coroutine finish normally.
            if (failure != null) {
                AppLogger3.AppLogger.d(StringBuilder().append("Error: ").append(failure).toString())
            }
        } catch (ex: Throwable) {
            b1.sortOption.value = ButtonState.DEFAULT
            throw ex
        }
        // The normal path resets sortOption as well, matching the resets before each rethrow.
        b1.sortOption.value = ButtonState.DEFAULT
        return Unit
    }
}
