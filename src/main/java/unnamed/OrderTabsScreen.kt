/*
 * Builds the order center for buyers or sellers from the OrderTabType entries of that side. A
 * scrollable tab row and a horizontal pager share one pager state, so a swipe moves the highlight
 * and a tab tap animates the pager. Each page collects the paged orders of its tab's API type from
 * KeyedCache and renders them with RenderOrdersState. Tapping an order, or its action, opens the
 * order details through the hosting view's nav controller.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.list.Order
import com.ralverex.popchillapp.data.models.order.tab.OrderTabType
import kotlinx.coroutines.launch

/**
 * The tabs of one side's orders, in the order of their [OrderTabType.index]; the list API takes
 * that index as the tab's type. Orders of a paid tab show their total.
 */
fun orderTabs(isBuyer: Boolean): List<OrderTabSpec> =
    OrderTabType.entries.filter { it.isBuyer == isBuyer }.sortedBy { it.index }.mapIndexed { page, tab ->
        OrderTabSpec(page, tab.index, orderTabTitle(tab), alreadyPaid = tab.index in 1..4)
    }

/**
 * The when covers every OrderTabType entry, so a new entry needs a title here to compile. Buyer
 * and seller tabs with the same meaning share one string.
 */
private fun orderTabTitle(tab: OrderTabType): Int = when (tab) {
    OrderTabType.PurchaseAllOrders, OrderTabType.SalesAllOrders -> R.string.order_tab_all
    OrderTabType.PurchasePendingDelivery, OrderTabType.SalesPendingDelivery -> R.string.order_tab_pending_delivery
    OrderTabType.PurchaseIdentifyProduct, OrderTabType.SalesIdentifyProduct -> R.string.order_tab_identify_product
    OrderTabType.PurchasePendingPickUp -> R.string.order_tab_pending_pickup
    OrderTabType.PurchaseCompletedOrders, OrderTabType.SalesCompletedOrders -> R.string.order_tab_completed
    OrderTabType.SalesCanceledOrders -> R.string.order_tab_canceled
    OrderTabType.SalesReturnsRefunds -> R.string.order_tab_returns_refunds
}

/**
 * The order center of the buyer ([isBuyer]) or the seller: a row of tabs over a pager with one
 * paged order list a tab; a tapped order opens its details.
 */
@Composable
fun OrderTabsScreen(viewModel: KeyedCache, isBuyer: Boolean) {
    // Remembered per side, so the tab list, and with it the pager's page count, is rebuilt only
    // when isBuyer changes.
    val tabs = remember(isBuyer) { orderTabs(isBuyer) }
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    // Keyed on view and isBuyer so that navigation uses the current host and side. An action tap
    // does the same as tapping the order.
    val callbacks = remember(view, isBuyer) {
        object : FragmentCall {
            override fun onOrderClick(order: Order) =
                view.findNavController().navigateSafely(ActionToOrderDetails(order.orderNo, isBuyer))

            override fun onActionClick(order: Order) = onOrderClick(order)
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = colorResource(R.color.white),
            contentColor = colorResource(R.color.orange_link),
        ) {
            // pageIndex comes from mapIndexed in orderTabs, so it equals the tab's position and
            // the pager's page number.
            tabs.forEach { tab ->
                Tab(
                    selected = pagerState.currentPage == tab.pageIndex,
                    onClick = { scope.launch { pagerState.animateScrollToPage(tab.pageIndex) } },
                    text = { Text(stringResource(tab.titleResId), style = TypographyStyles.bodyMedium) },
                )
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val tab = tabs[page]
            // The pager page indexes tabs directly. The API gets orderType, the OrderTabType
            // index, not the page number; for example, a side whose indices start above 0 sends
            // that index for page 0.
            val items = viewModel.orders(isBuyer, tab.orderType).collectAsLazyPagingItems()
            // Paging load errors go to the view model's handlePagingError; alreadyPaid decides
            // whether totals show.
            RenderOrdersState(items, isBuyer, tab.alreadyPaid, callbacks, viewModel::handlePagingError, Modifier)
        }
    }
}
