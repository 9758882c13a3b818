/*
 * Saves or unsaves a product after a 500 ms pause. The change is written to the local
 * saved-product DAO first and then sent to the server through saveSimilarProduct. The outcome
 * reaches the view model as an event, a message, a default failure handler or a log line. Because
 * the local write comes first, it stays in place even when the remote call fails.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SetPageSavedAndSyncCoroutine(
    private val viewModel: ProductViewModel2,
    private val isSaved: Boolean,
    private val productId: Long,
) {
    suspend fun run() {
        try {
            // If the job is cancelled during this wait, nothing is written: the
            // CancellationException is caught below and run returns quietly.
            delay(500)
            viewModel.shopRepository.savedProductDao.apply {
                if (isSaved) {
                    addSavedProduct(productId)
                } else {
                    removeSavedProduct(productId)
                }
            }
            val result = withContext(yr5.a) {
                viewModel.shopRepository.saveSimilarProduct(productId, isSaved)
            }

            when (result) {
                is ApiOutcome.Success -> {
                    // A payload that is not an ApiResult throws here, and the generic handler only
                    // logs it.
                    val body = result.data as ApiResult<*>
                    // Code 0 emits the added or removed event that matches isSaved; code 1 shows
                    // the server's message; any other code is only logged.
                    if (body.code == 0) {
                        viewModel.eventChannel.emit(
                            if (isSaved) {
                                ProductEvent2.SimilarProductAddedToCollection
                            } else {
                                ProductEvent2.SimilarProductRemovedFromCollection
                            },
                        )
                    } else if (body.code == 1) {
                        viewModel.showMessage(body.message)
                    } else {
                        AppLogger.d("SaveProduct $result")
                    }
                }
                is ApiOutcome.Failure -> {
                    viewModel.onResultDefault(result.outcome)
                }
            }
        } catch (ignored: CancellationException) {
            // canceled
        } catch (e: Exception) {
            AppLogger.d("Save Similar Product Error: $e")
        }
    }
}
