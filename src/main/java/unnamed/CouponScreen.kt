/*
 * Shows a close button, a title, an optional detail card for the chosen coupon, a lazy list of
 * paged coupons, a footer slot and a snackbar host, all in one padded column. The screen keeps no
 * state of its own: which coupon is open and which are claimed come from the arguments, and every
 * tap goes back to the caller through a callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

/**
 * The coupons a buyer can use, each with a claim button ([onSelectCoupon]) that turns to claimed
 * once its code is in [claimedCodes] or the server says so; tapping a coupon shows its [detail]
 * ([onCouponClick]) with a way to the products it applies to.
 */
@Composable
fun couponScreen(
    couponPagingItems: LazyPagingItems<CouponTicket>,
    claimedCodes: Set<String>,
    detail: CouponTicket?,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    onCouponClick: (CouponTicket?) -> Unit,
    onSelectCoupon: (CouponTicket) -> Unit,
    navigateApplicableProducts: (CouponTicket) -> Unit,
    footer: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.coupon_detail_close)) }
        Text(stringResource(R.string.available_coupons_title))
        // The detail card sits above the list only while detail is non-null; its own close button
        // clears the choice by passing null to onCouponClick, not through onDismiss, which the top
        // button uses.
        detail?.let { ticket ->
            CouponTicketCard(ticket, onDismiss = { onCouponClick(null) })
            TextButton(onClick = { navigateApplicableProducts(ticket) }) { Text(stringResource(R.string.coupon_applicable_products)) }
        }
        LazyColumn {
            // Reading couponPagingItems[index] also tells the paging library which position is on
            // screen so it can load further pages; a null placeholder renders nothing, not even a
            // divider.
            items(couponPagingItems.itemCount) { index ->
                val ticket = couponPagingItems[index] ?: return@items
                // A null claimed flag counts as not claimed, so a coupon with claimed = null whose
                // code is in claimedCodes still shows as claimed.
                val claimed = ticket.claimed == true || ticket.couponCode in claimedCodes
                Column(Modifier.fillMaxWidth().clickable { onCouponClick(ticket) }.padding(vertical = 8.dp)) {
                    ticket.name?.let { Text(it) }
                    ticket.title?.let { Text(it) }
                    // A claimed coupon's button is disabled, so this row cannot send the same
                    // coupon to onSelectCoupon again.
                    Button(onClick = { onSelectCoupon(ticket) }, enabled = !claimed) {
                        Text(stringResource(if (claimed) R.string.coupon_claimed else R.string.coupon_claim))
                    }
                }
                HorizontalDivider()
            }
        }
        footer()
        SnackbarHost(snackbarHostState)
    }
}
