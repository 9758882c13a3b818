/*
 * Wraps a coupon-ticket binding in a RecyclerView holder and groups the selection and action
 * callbacks a coupon row needs.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

class CouponViewHolder(val binding: CouponTicketBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class CouponCallbacks(
        val onTicketSelected: (CouponTicket) -> Unit,
        val onTicketAction: (CouponTicket, Int) -> Unit
    )
}
