/*
 * Turns each navigation event into a UI reaction. Retry, back and error events show a snackbar
 * message, while product, empty and video-product events call one of the supplied callbacks. The
 * product callback receives the product number, item name and currency.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.FlowCollector

class ProductGridActionHandler(private val snackbarHost: SnackbarHostState,
                               private val onItemAction: (Long, String?, String?) -> Unit,
                               private val onRetry: () -> Unit,
                               private val onProductOpen: (UserProductDisplay) -> Unit) : FlowCollector<ShopNavigationEvent> {
    /**
     * showSnackbar suspends until the snackbar is dismissed, so the collector handles no further
     * event until then. Callback branches return at once.
     */
    override suspend fun emit(value: ShopNavigationEvent) {
        when (value) {
            is ShopNavigationEvent.RetryEvent -> snackbarHost.showSnackbar(
                "\u6536\u85cf\u6210\u529f\uff0c\u5546\u54c1\u964d\u50f9\u6642\u6703\u5728\u7b2c\u4e00\u6642\u9593\u901a\u77e5\u60a8")
            is ShopNavigationEvent.BackEvent -> snackbarHost.showSnackbar("\u53d6\u6d88\u6536\u85cf")
            is ShopNavigationEvent.NavigateToProductEvent -> onItemAction(value.productNo, value.itemName, value.currency)
            is ShopNavigationEvent.EmptyEvent -> onRetry()
            is ShopNavigationEvent.NavigateToVideoProductEvent -> onProductOpen(value.product)
            is ShopNavigationEvent.ErrorEvent -> snackbarHost.showSnackbar(value.message)
        }
    }
}
