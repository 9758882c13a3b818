/*
 * Fetches a product inside viewModelScope, turns a successful result into a ProductPane that is
 * posted to selectedProduct, and sends a failure to handleError with its kind and message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.sendbird.ProductPane
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Loads the product and publishes it as a pane carrying the given message
internal fun ChannelViewModel.getProductInfo(
    productId: String,
    message: String?
) {
    viewModelScope.launch {
        // productId must parse as a Long; the fetch runs on the IO dispatcher, and the when
        // resumes afterwards in viewModelScope.
        when (val result = withContext(
            Dispatchers.IO,
            ProductFetchCoroutine(profileRepository, productId.toLong())
        )) {
            is ApiOutcome.Success -> {
                val product = result.data
                // The pane's image is null when the product has no images.
                val pane = ProductPane(
                    product.title,
                    product.images.firstOrNull(),
                    productId,
                    null,
                    price = product.price,
                    sellerId = product.seller.id,
                    originalSellingPrice = product.originalSellingPrice,
                    currency = product.currency,
                    bargainActive = product.bargainActive,
                    productBargainId = product.productBargainId
                )
                // The message is set before the post, so observers receive the pane with it.
                pane.message = message
                selectedProduct.post(pane)
            }
            is ApiOutcome.Failure -> handleError(result.kind, result.message)
        }
    }
}
