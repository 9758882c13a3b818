/*
 * Coupon screen assembled from composables. couponScreen draws the title bar and divider, then
 * chooses one body from the paged data's refresh state and item count. The body is either
 * loadingIndicator, a fixed error text, an empty-state view, or couponList. couponList hands the
 * paged items and all callbacks to CouponListItems inside a LazyColumn. The selection set, tooltip
 * set and callbacks pass through unchanged from couponScreen to the list; onBack goes only to the
 * title bar.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

/**
 * Coupon list screen backed by paged data, with loading, error and empty states.
 */
object CouponListContent2 {

    @Composable
    fun couponScreen(
        couponType: PagingDataHolder<CouponTicket>,
        selectedCoupon: Set<String>,
        tooltipText: Set<String>,
        snackbarHostState: SnackbarHostState,
        onBack: () -> Unit,
        onSelect: (CouponTicket) -> Unit,
        onEdit: (CouponTicket) -> Unit,
        onDelete: (CouponTicket) -> Unit,
        onShare: (String) -> Unit
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                TitleBar(stringResource(2132018341), onBack = onBack)
                ListDivider()
                // Only the refresh state is consulted, so load errors or progress at the list's
                // ends do not replace the body here.
                val refreshLoadState = couponType.loadState.refresh

                // Branch order matters: a refresh in progress shows the spinner even if items are
                // already loaded. For example, Loading with itemCount 20 shows no list.
                when {
                    refreshLoadState is LoadStateHolder.Loading -> loadingIndicator()
                    refreshLoadState is LoadStateHolder.Error -> Text(
                        "\u8f09\u5165\u5931\u6557",
                        modifier = Modifier.fillMaxWidth().padding(dimensionResource(2131166492)),
                        color = colorResource(2131100609),
                        style = AppTextStyles.bodyText
                    )
                    // Reached only when refresh is neither loading nor failed; zero items then
                    // show the empty state instead of an empty LazyColumn.
                    couponType.itemCount == 0 -> EmptyState(colorRes = 2131100646)
                    else -> couponList(couponType, selectedCoupon, tooltipText, onSelect, onEdit, onDelete, onShare)
                }
            }
            // Declared after the Column inside the same Box, so snackbars draw over the content at
            // the bottom center.
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }

    /**
     * Full-width box centering a spinner, padded with the same dimension as the error text.
     */
    @Composable
    fun loadingIndicator() {
        Box(
            Modifier.fillMaxWidth().padding(dimensionResource(2131166492)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    @Composable
    fun couponList(
        couponType: PagingDataHolder<CouponTicket>,
        selectedCoupon: Set<String>,
        tooltipText: Set<String>,
        onSelect: (CouponTicket) -> Unit,
        onEdit: (CouponTicket) -> Unit,
        onDelete: (CouponTicket) -> Unit,
        onShare: (String) -> Unit
    ) {
        // The bottom content padding leaves space after the last coupon; item rows and their
        // callbacks come from CouponListItems.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = dimensionResource(2131166052)),
            content = CouponListItems(couponType, selectedCoupon, tooltipText, onSelect, onEdit, onDelete, onShare)
        )
    }
}
