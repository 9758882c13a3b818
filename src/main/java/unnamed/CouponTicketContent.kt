/*
 * Renders one paged coupon ticket by index: it works out the claimed and used flags and binds each
 * callback to that ticket before handing everything to CouponTicketItem.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.Composable
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

internal class CouponTicketContent(
    private val tickets: LazyPagingItems<CouponTicket>,
    private val claimedCodes: Set<String>,
    private val usedCodes: Set<String>,
    private val onClaim: (CouponTicket) -> Unit,
    private val onCopy: (CouponTicket) -> Unit,
    private val onUse: (CouponTicket) -> Unit,
    private val onDetails: (CouponTicket) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        val ticket = tickets[index]
        // Paging returns null for placeholders that are not loaded yet, and those render nothing.
        if (ticket != null) {
            // A ticket counts as claimed if its own flag is true or its code is in claimedCodes;
            // when the code is null, only the flag decides.
            val claimed = (ticket.claimed == true) || (ticket.couponCode?.let { claimedCodes.contains(it) } == true)
            val used = ticket.couponCode?.let { usedCodes.contains(it) } == true
            val isFirst = index == 0
            CouponTicketItem(
                coupon = ticket,
                isClaimed = claimed,
                isUsed = used,
                isFirst = isFirst,
                onClaim = { onClaim(ticket) },
                onCopy = { onCopy(ticket) },
                onUseNow = { onUse(ticket) },
                onShowDetails = { onDetails(ticket) },
                null,
            )
        }
    }
}
