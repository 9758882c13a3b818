/*
 * Logs a product view when invoked, but only for a positive product id and when the current UI
 * state already has a seller.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductUiState

class ProductViewTrackingCoroutine(
    val productId: Long,
    val viewModel: ProductViewActions,
    val userId: Long,
    val uiStateFlow: nvc<ProductUiState>
) {
    operator fun invoke() {
        // Ids of 0 or below are skipped.
        if (productId > 0) {
            if (uiStateFlow.value.productSeller != null)
                viewModel.logProductView(userId, productId, uiStateFlow.value.isViewerSeller())
        }
    }
}
