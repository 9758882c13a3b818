/*
 * Returns a coroutine block that waits 500 ms, writes the product's current saved flag through the
 * repository, then sends the save or unsave request. Response code 0 sets collectionStatus, 1
 * shows the server's message, and other codes are logged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Saves or unsaves [product] after a short delay and reports the outcome.
 *  Failures go through the standard error handler. */
fun UserProfileViewModel.SaveProductJob(
    product: SearchResultProduct,
    isSave: Boolean
): suspend CoroutineScope.() -> Unit = {
    val productNo = product.productNo

    try {
        // Cancellation during the delay or the request lands in the CancellationException branch
        // and ends quietly.
        delay(500L)

        // This stores product.isSaved as it is now, while the request below sends the isSave
        // argument.
        productRepository.updateSavedState(productNo, product.isSaved)
        when (val result = productRepository.saveProduct(productNo, isSave)) {
            is Result.Success -> {
                // If data is not an ApiResult the cast throws, and the general Exception branch
                // logs it.
                val response = result.data as ApiResult
                when (response.code) {
                    0 -> {
                        AppLogger.info(if (isSave) "SaveProduct Success!" else "UnSaveProduct Success!")
                        collectionStatus.value = if (isSave) {
                            UserProfileViewModel.Status.ADDED_TO_COLLECTION
                        } else {
                            UserProfileViewModel.Status.REMOVED_FROM_COLLECTION
                        }
                    }
                    1 -> {
                        showMessage(response.message)
                    }
                    else -> {
                        AppLogger.error("SaveProduct $result")
                    }
                }
            }
            is Result.Failure -> handleError(result.error)
        }
    } catch (e: CancellationException) {
        // Cancellation ends the job without logging
    } catch (e: Exception) {
        AppLogger.error("SaveProduct Error: $e")
    }
}
