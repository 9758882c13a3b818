/*
 * Click handler that, when invoked, passes its stored coupon ticket to the callback.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket

class CouponTicketClickAction(
    val ticket: CouponTicket,
    val callback: (CouponTicket) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(ticket)
    }
}
