/*
 * Coroutine body that confirms an order for SellerConfirmOrderViewModel. It runs ConfirmOrderTask
 * on the IO scheduler. On success it marks the order confirmed; on failure it passes the code and
 * message to handleError. label records whether the body is starting (0) or resuming after the IO
 * step (1). Once the request completes or throws, the button state goes back to DEFAULT.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.confirm.Sender
import kotlin.coroutines.cancellation.CancellationException

class SellerConfirmOrderCoroutine(
    @JvmField val viewModel: SellerConfirmOrderViewModel,
    @JvmField val orderId: Long,
    @JvmField val sender: Sender,
    cc: Continuation<in SellerConfirmOrderCoroutine>?
) : SuspendLambda(2, cc), Function2<CoroutineScope?, Continuation<Unit>?, Any?> {
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, cc: Continuation<*>?): Continuation<Unit> {
        return SellerConfirmOrderCoroutine(viewModel, orderId, sender, cc as Continuation<in SellerConfirmOrderCoroutine>?) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope?, completion: Continuation<Unit>?): Any? {
        return (create(scope, completion) as SellerConfirmOrderCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = viewModel
        val state = viewModel.buttonState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        val step = label
        // Any other label means the body was resumed without a matching start.
        if (step != 0 && step != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (step == 0) {
            ResultChecks.throwOnFailure(outcome)
        }
        try {
            try {
                if (step == 0) {
                    val repository = viewModel.repository
                    val orderId = orderId
                    val sender = sender
                    // Set before withContext, so a resume after suspension takes the step-1
                    // branch.
                    label = 1
                    val task = ConfirmOrderTask(orderId, repository, sender, null)
                    outcome = Builders.withContext(IoScheduler.instance, task, this)
                    // Returns the marker so the caller suspends. The button is reset only when the
                    // resumed call finishes.
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // On resume, the result is the withContext outcome. A failure is rethrown here
                    // and reaches the catch blocks.
                    ResultChecks.throwOnFailure(outcome)
                }

                val response = outcome as ApiResult
                when (response) {
                    is ApiResult.Success -> {
                        viewModel.orderConfirmed.update(true)
                    }
                    is ApiResult.Failure -> {
                        viewModel.handleError(response.code, response.message)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine can cancel. Any other exception,
                // including a failed cast or an unmatched result type, is logged and swallowed.
                if (e is CancellationException) throw e
                DebugLogger.instance.d("Error: $e")
            }
        } catch (e: Throwable) {
            // Reached only by throwables that escape the inner catch, such as cancellation. It
            // resets the button, then propagates the throwable.
            state.update(ButtonState.DEFAULT)
            throw e
        }
        // Always restore the button state
        state.update(ButtonState.DEFAULT)
        return Unit
    }
}
