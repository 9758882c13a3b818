/*
 * Saves or unsaves a product for MyProfileViewModel. After delay(500) it records the product's
 * current isSaved through storeCouponFavorite and sends the new state through setCouponFavorite.
 * It then maps the outcome to a collection event, a message, a log line or handleError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct

import java.util.concurrent.CancellationException

suspend fun MyProfileViewModel.saveProduct(
    product: SearchResultProduct,
    isSave: Boolean,
) {
    // CancellationException is itself an Exception, so its catch must come before the general one
    // or cancellation would be logged as an error.
    try {
        val productNo = product.productNo
        delay(500)
        val previousLocalState = product.isSaved
        repository.storeCouponFavorite(productNo, previousLocalState)
        val result = repository.setCouponFavorite(productNo = productNo, save = isSave)
        when (result) {
            is ApiOutcome.Success -> {
                val data = result.data
                when (data.code) {
                    0 -> {
                        AppLogger.info(if (isSave) "SaveProduct Success!" else "UnSaveProduct Success!")
                        collectionEvents.setValue(if (isSave) MyProfileViewModel.CollectionAction.ADDED_TO_COLLECTION else MyProfileViewModel.CollectionAction.REMOVED_FROM_COLLECTION)
                    }
                    1 -> showMessage(data.message)
                    else -> AppLogger.d("SaveProduct $result")
                }
            }
            is ApiOutcome.Failure -> handleError(result.error)
        }
    } catch (e: CancellationException) {
        // Cancellation ends the save without logging.
    } catch (e: Exception) {
        AppLogger.d("SaveProduct Error: $e")
    }
}
