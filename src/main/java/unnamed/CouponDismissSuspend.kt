/*
 * If the coupon state holds a CreateCouponResponse, the handler shows a fixed message, the view
 * model refreshes, and the pending coupon is cleared; a null state does nothing.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.CreateCouponResponse

class CouponDismissSuspend(
    val eventHandler: CouponPageEvents,
    val couponViewModel: CouponViewModel,
    val couponState: androidx.compose.runtime.State<*>,
) {
    suspend operator fun invoke() {
        if ((couponState.value as CreateCouponResponse?) != null) {
            eventHandler.onMessage("\u95dc\u9589\u512a\u60e0\u5238\u6210\u529f")
            couponViewModel.sendRefreshEvent(2, true)
            couponViewModel.pendingCoupon.value = null
        }
    }
}
