/*
 * Passes the payout's order number, which may be null, to the callback.
 */
package unnamed

import com.ralverex.popchillapp.data.models.payment.PendingPayout

class PayoutOrderCallback(
    val callback: (Long?) -> Unit,
    val payout: PendingPayout
) : Function0<Unit> {
    override fun invoke() {
        callback(payout.orderNo)
    }
}
