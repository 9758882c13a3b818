/*
 * Single-argument function whose kind picks an action on the captured object: setting a chat
 * target id, opening a URL from a fragment, or checking whether a coupon ticket matches.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

class SwitchFunction13(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val controller = captured as ChatController
                // A null id is passed on as -1.
                val id = value as Long?
                controller.target.updateId(id?.toLong() ?: -1L)
                return Unit
            }
            1 -> {
                val fragment = captured as Fragment
                val url = value as String
                BrowserLauncher.open(fragment, url)
                return Unit
            }
            else -> {
                val ticket = captured as CouponTicket
                // Tickets match when their couponItemId values are equal; this branch returns a
                // Boolean rather than Unit.
                return (value as CouponTicket).couponItemId == ticket.couponItemId
            }
        }
    }
}
