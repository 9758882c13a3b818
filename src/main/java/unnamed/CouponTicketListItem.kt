/*
 * Renders the coupon at a given index as a footer with formatted minimum-spend and expiration
 * text, and routes the view-detail action to the click callback.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import androidx.compose.runtime.Composable
import java.text.NumberFormat

class CouponTicketListItem(
    private val tickets: ArrayList<CouponTicket>,
    private val onTicketClick: (CouponTicket) -> Unit
) {
    @Composable
    operator fun invoke(scope: BadgeBinding, index: Int) {
        // index must lie within tickets, or the list access throws.
        val ticket = tickets[index]

        // Format minimum amount text
        val minAmountText = "最低消費: ${ticket.currency} ${
            NumberFormat.getInstance().format(ticket.minAmount)
        }"

        // Format expiration date
        val expirationText = "有效期限: ${ticket.endedAt}"

        renderCouponFooter(
            ticket = ticket,
            minAmountText = minAmountText,
            expirationText = expirationText,
            onViewDetail = { onTicketClick(ticket) },
            onCopyCode = null
        )
    }
}
