/*
 * Collects the product store's event flow and gives each event to a ProductGridActionHandler built
 * from this object's snackbar host and callbacks. collectActions stays suspended while collecting,
 * so it needs a coroutine of its own that is cancelled when the screen goes away.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay

class ProductGridActionCollector(
    private val productStore: ProductListViewModel2,
    private val snackbarHost: SnackbarController,
    private val onItemAction: (Long, String?, String?) -> Unit,
    private val onRetry: () -> Unit,
    private val onProductOpen: (UserProductDisplay) -> Unit,
) {
    suspend fun collectActions() {
        productStore.eventFlow.collect(
            ProductGridActionHandler(
                snackbarHost = snackbarHost,
                onItemAction = onItemAction,
                onRetry = onRetry,
                onProductOpen = onProductOpen,
            )
        )
    }
}
