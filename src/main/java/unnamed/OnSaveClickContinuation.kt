/*
 * Coroutine body that saves or unsaves one product through the view model's repository. It waits
 * briefly, caches the product's previous saved state, calls saveProduct, and then maps the
 * response code to a collection event, a user message or a log line. Failures are passed to the
 * view model's error handler; cancellation is dropped silently.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OnSaveClickContinuation(
    val product: UserProductDisplay,
    private val viewModel: SavedFragmentViewModel,
    private val saved: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val productNo = product.no
        try {
            // Cancelling the scope during this 500 ms wait ends in the CancellationException
            // branch, so no repository call is made.
            delay(500L)
            val prevSaved = product.isSaved
            // The previous state is cached only when it is known; if isSaved is null, nothing is
            // cached.
            if (prevSaved != null) {
                viewModel.productRepository.cacheSavedState(productNo, prevSaved)
            }
            val result = viewModel.productRepository.saveProduct(productNo, saved)
            when (result) {
                is Result.Success -> {
                    val response: ApiResult = result.data
                    // Code 0 posts ADDED_TO_COLLECTION when saved is true and
                    // REMOVED_FROM_COLLECTION when it is false. Code 1 shows the server's message.
                    // Any other code is only logged.
                    when (response.code) {
                        0 -> {
                            val logMsgValue =
                                if (saved) "SaveProduct Success!" else "UnSaveProduct Success!"
                            AppLogger.debug(logMsgValue)
                            val event: SavedFragmentViewModel.Event =
                                if (saved) SavedFragmentViewModel.Event.ADDED_TO_COLLECTION
                                else SavedFragmentViewModel.Event.REMOVED_FROM_COLLECTION
                            viewModel.collectionEvents.post(event)
                        }

                        1 -> {
                            viewModel.showMessage(response.message)
                        }

                        else -> {
                            AppLogger.error("SaveProduct $result")
                        }
                    }
                }

                is Result.Failure -> {
                    // A failed result goes to the view model's error handler rather than to the
                    // catch blocks below.
                    viewModel.handleError(result.error)
                }
            }
        } catch (e: CancellationException) {
            // Cancelled: nothing to report
        } catch (e: Exception) {
            AppLogger.error("SaveProduct Error: $e")
        }
    }
}
