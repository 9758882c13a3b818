/*
 * A state machine driven by label runs the save. Label 0 stores the inputs and waits. Label 1
 * updates the saved-id list and sends the request to a background context. Label 2 takes that
 * request's result. After each call that can suspend, the method returns COROUTINE_SUSPENDED if
 * the call did suspend. Values needed across a suspension are kept in the saved fields: savedValue
 * holds the product before the request and the view model after it.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

import java.util.concurrent.CancellationException

/**
 * Suspend body of saving or unsaving a [ScoredProduct]: after a short pause the locally kept
 * saved ids are updated, then the request is sent and its outcome is reported.
 */
@DebugMetadata(
    c = "com.ralverex.popchillapp.ui.productlist.viewmodels.ScoredProductsViewModel\$onSaveClick\$2",
    f = "ScoredProductsViewModel.kt",
    l = [151, 156],
    m = "invokeSuspend",
    v = 2
)
class SaveProductContinuation(
    continuation: Continuation<*>,
    val viewModel: ScoredProductsViewModel,
    val inputProduct: ScoredProduct,
    val inputSave: Boolean
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var savedValue: Any? = null
    var savedViewModel: ScoredProductsViewModel? = null
    var savedFlag: Boolean = false
    var savedCounter: Int = 0
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resumedLabel = this.label
        if (resumedLabel == 0) {
            // If the first start is given a failure result, it is rethrown before any state
            // changes.
            ResultUtils.throwOnFailure(result)
        } else if (resumedLabel != 1 && resumedLabel != 2) {
            // Any label other than 0, 1 or 2 means the coroutine was resumed without ever being
            // started.
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            var outcome = result
            val owner: ScoredProductsViewModel
            val save: Boolean
            // Resuming at label 2 restores only the flag and the view model, because the saved-id
            // update has already happened; a failed request result is rethrown here.
            if (resumedLabel == 2) {
                save = this.savedFlag
                owner = this.savedValue as ScoredProductsViewModel
                ResultUtils.throwOnFailure(outcome)
            } else {
                val product: ScoredProduct
                val counter: Int
                if (resumedLabel == 0) {
                    product = this.inputProduct
                    owner = this.viewModel
                    save = this.inputSave
                    this.savedValue = product
                    this.savedViewModel = owner
                    this.savedFlag = save
                    this.savedCounter = 0
                    this.label = 1
                    // If delay suspends, this call returns, and the coroutine is resumed at label
                    // 1 after about 500 ms.
                    if (CoroutineDelay.delay(500L, this) === suspended) {
                        return suspended
                    }
                    counter = 0
                } else {
                    counter = this.savedCounter
                    save = this.savedFlag
                    owner = this.savedViewModel!!
                    product = this.savedValue as ScoredProduct
                    ResultUtils.throwOnFailure(outcome)
                }
                // The local list follows product.isSaved and not the save flag: true adds
                // product.no as a Long id, and false removes it.
                val saved = product.isSaved
                val repository = owner.repository
                val productId = product.no.toLong()
                val savedIds = repository.listSaved
                if (saved) {
                    savedIds.add(productId)
                } else {
                    savedIds.remove(productId)
                }
                val requestRepository = owner.repository
                val requestId = product.no.toLong()
                // Before the request, the view model replaces the product in savedValue and
                // savedViewModel is cleared, which is why label 2 reads the owner from savedValue.
                this.savedValue = owner
                this.savedViewModel = null
                this.savedFlag = save
                this.savedCounter = counter
                this.label = 2
                val task = SaveProductTask(requestRepository, requestId, save, null)
                outcome = CoroutineContexts.withContext(AppDispatchers.background, task, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Reached both when withContext returns without suspending and when the coroutine
            // resumes at label 2.
            handleResult(outcome, owner, save)
        } catch (e: CancellationException) {
            // a cancelled request ends without a report
        } catch (e: Exception) {
            // Any other exception, including a failed cast inside handleResult, is logged, and the
            // coroutine still completes with Unit.
            AppLogger.instance.error(com.appsflyer.internal.m1.a("SaveProduct Error: ", e))
        }
        return Unit
    }

    /**
     * Response code 0 logs success and emits an added or removed collection event depending on
     * save. Code 1 shows the server message. Other codes are only logged. A Failure is passed to
     * ErrorHandling.
     */
    private fun handleResult(outcome: Any?, owner: ScoredProductsViewModel, save: Boolean) {
        when (val result = outcome as Result) {
            is Result.Success -> {
                val response = result.value as ApiResult
                when (response.code) {
                    0 -> {
                        AppLogger.instance.info(if (save) "SaveProduct Success!" else "UnSaveProduct Success!")
                        if (save) {
                            ScoredProductsViewModel.CollectionEvent.ADDED_TO_COLLECTION
                        } else {
                            ScoredProductsViewModel.CollectionEvent.REMOVED_FROM_COLLECTION
                        }.let { owner.setState.emit(it) }
                    }
                    1 -> {
                        owner.showError(response.message)
                    }
                    else -> {
                        AppLogger.instance.error("SaveProduct $result")
                    }
                }
            }
            is Result.Failure -> {
                ErrorHandling.handleError(owner, result.error)
            }
        }
    }

    /**
     * The new instance gets only the constructor inputs, so its label and saved fields start at
     * their defaults; invoke then starts it with Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SaveProductContinuation(
            completion,
            viewModel,
            inputProduct,
            inputSave
        ) as Continuation<Unit>


    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as SaveProductContinuation).invokeSuspend(Unit)
}
