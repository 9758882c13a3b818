/*
 * Immutable coupon state whose defaults make CouponState() hold no code, no selection and no
 * coupons.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket

data class CouponState(
    val promoCode: String? = null,

    val selectedCoupon: CouponTicket? = null,

    val hasValidCoupons: Boolean = false,

    val availableCoupons: List<CouponTicket>? = null
)
