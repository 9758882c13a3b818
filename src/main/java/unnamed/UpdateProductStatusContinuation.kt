/*
 * Coroutine body that asks the product repository, on the IO dispatcher, to change a product's
 * status and then applies the outcome to the view model. label tracks progress: 0 starts the
 * request, 1 resumes once withContext has produced the outcome, and 2 resumes after the
 * StatusUpdated event is sent. A Failure outcome is shown as an error. A Success with code 0
 * updates uiState and sends an event, code 1 shows the API message, and any other code is only
 * logged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.UpdateProductStatusResponse
import com.ralverex.popchillapp.data.models.product.ProductUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class UpdateProductStatusContinuation(
    val productStatus: String,
    val viewModel: ProductViewModel,
    val productId: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Each call builds a new instance with the same status, view model and id, so invoke never
     * reuses this object's label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val viewModel = this.viewModel
        val productId = this.productId
        @Suppress("UNCHECKED_CAST")
        return UpdateProductStatusContinuation(productStatus, viewModel, productId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs the copy made by create from state 0, passing Unit as the initial result.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as UpdateProductStatusContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val viewModel = this.viewModel
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                // Resumed after a suspended events.send, so only a failure is left to rethrow.
                if (state == 2) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after withContext suspended: result holds the repository outcome, and
            // processing continues below.
            ResultUtils.throwOnFailure(result)
            outcome = result
        } else {
            ResultUtils.throwOnFailure(result)
            val productStatus = this.productStatus
            Logger.debug("Update product status: " + productStatus)
            val repository = viewModel.productRepository
            // label is set before the call so that a suspension resumes into the outcome handling.
            label = 1
            val block = UpdateProductStatusBlock(repository, productId, productStatus, null)
            outcome = Coroutines.withContext(AppDispatchers.io, block, this)
            // When the call suspends, the outcome is handled on the later resume; otherwise it is
            // handled right away.
            if (outcome === suspended) {
                return suspended
            }
        }

        val response = outcome as Outcome
        if (response !is Outcome.Success) {
            // Any outcome that is neither Success nor Failure ends in Exhaustive.fail.
            if (response !is Outcome.Failure) {
                Exhaustive.fail()
                return null
            }
            ViewModelErrors.showError(viewModel, response.error, null, 6)
        } else {
            val apiResult = response.value as ApiResult<*>
            val code = apiResult.code
            if (code != 0) {
                if (code != 1) {
                    // These codes leave uiState unchanged and send no event.
                    Logger.error("Update Product " + response)
                } else {
                    viewModel.showMessage(apiResult.message)
                }
            } else {
                Logger.debug("Update Product Success!")
                val uiState = viewModel.uiState
                // Retry until the new state is published without a concurrent change in between
                while (true) {
                    val value = uiState.value
                    val current = value as ProductUiState
                    // A missing response keeps the current status, and isStopSelling follows that
                    // status.
                    val currentStatus = (apiResult.data as UpdateProductStatusResponse?)?.currentStatus
                        ?: current.productStatus
                    val data = apiResult.data as UpdateProductStatusResponse?
                    if (uiState.compareAndSet(
                            value,
                            current.copy(
                                productStatus = currentStatus,
                                isStopSelling = currentStatus == "stop_selling"
                            )
                        )
                    ) {
                        break
                    }
                }
                val events = viewModel.events
                // label 2 is set before send so that a suspended send resumes into the branch that
                // returns Unit.
                label = 2
                if (events.send(this, ProductEvent.StatusUpdated) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
