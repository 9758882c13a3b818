package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Toggles the product's save state. The cached saved state is updated right away,
 * the state change event is sent to the UI only when the server reports success.
 */
class SaveProductContinuation(
    private val product: SearchResultProduct,
    private val viewModel: SearchProductsViewModel,
    private val saveRequested: Boolean,
) {
    /**
     * If the coroutine is cancelled during the 500 ms delay, the call ends before any cache or
     * network change.
     */
    suspend operator fun invoke() {
        try {
            // Debounce before sending the request
            delay(500L)

            val prodNo = product.productNo

            // The cache is updated from product.isSaved, while the request sends saveRequested.
            val isProductMarkedForSaving = product.isSaved

            // Update the cached saved state
            with (viewModel.searchRepository.cacheStore) {
                if (isProductMarkedForSaving) {
                    addSavedProduct(productNo = prodNo)
                } else {
                    removeSavedProduct(prodNo)
                }
            }

            // The request runs on the IO dispatcher; the cache change above is already made and is
            // not rolled back if the request fails.
            val result = withContext(Dispatchers.IO) {
                viewModel.searchRepository.saveProduct(
                    productNo = prodNo,
                    req = saveRequested,
                )
            }

            when (result) {
                is Result.Failure -> {
                    viewModel.onResultCheckError(
                        error = result.error,
                    )
                }

                is Result.Success -> {
                    // Code 0 posts the UI event, code 1 reports the message as a block, and other
                    // codes are only logged.
                    if (result.value.code == 0) {
                        AppLogger.info(
                            if (saveRequested) "SaveProduct Success!" else "UnSaveProduct Success!"
                        )
                        // Emit state change event to UI
                        viewModel.saveStateEvents.post(
                            if (saveRequested) SearchProductsViewModel.SaveState.ADDED_TO_COLLECTION
                            else SearchProductsViewModel.SaveState.REMOVED_FROM_COLLECTION
                        )
                    } else if (result.value.code == 1) {
                        viewModel.onUserIsBlocked(result.value.message)
                    } else {
                        AppLogger.debug("SaveProduct $result")
                    }
                }

            }
        } catch (e: CancellationException) {
            // Discard the exceptions due to coroutine cancellation
        } catch (e: Exception) {
            // Other exceptions are logged at debug level and not rethrown.
            AppLogger.debug("SaveProduct Error: $e")
        }
    }
}
