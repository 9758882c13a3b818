/*
 * Waits half a second, records the product's current saved flag, and then asks the repository to
 * set the favorite state. The reply is turned into a screen effect. A code of 0 gives an added or
 * removed notice depending on saved, while another code or a failed call shows an error text.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

suspend fun ProfileComposeViewModel.saveProduct(product: SearchResultProduct, saved: Boolean) {

    try {
        // delay suspends, so a cancellation during the wait ends up in the CancellationException
        // branch.
        delay(500L)
        repository.storeCouponFavorite(product.productNo, product.isSaved)
        val result = repository.setCouponFavorite(product.productNo, saved)
        if (result is Result.Success) {
            val status = (result.data as ApiResult).code
            if (status == 0) {
                sendEvent(if (saved) ScreenEffect.AddedToCollection else ScreenEffect.RemovedFromCollection)
            } else {
                // A reply without a message falls back to the fixed error text.
                val message = (result.data as ApiResult).message ?: "操作失敗"
                sendEvent(ScreenEffect.ShowError(message))
            }
        } else if (result is Result.Failure) {
            sendEvent(ScreenEffect.ShowError("操作失敗"))
        } else {
            throw NoWhenBranchMatchedException()
        }
    } catch (e: CancellationException) {
        // Cancellation ends the work without logging.
    } catch (e: Exception) {
        // Other exceptions are only logged, and no event reaches the screen.
        AppLogger3.Logger2.d("SaveProduct Error: ${e}")
    }
}
