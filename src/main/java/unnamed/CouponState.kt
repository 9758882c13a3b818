package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket

/**
 * Either coupon field may be null, whatever hasValidCoupons says.
 */
data class CouponState(
    val promoCode: String?,

    val selectedCoupon: CouponTicket?,

    val hasValidCoupons: Boolean
)
