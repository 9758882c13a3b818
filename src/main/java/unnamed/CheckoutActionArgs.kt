/*
 * Navigation directions to checkout: a product number and an optional coupon go into a Bundle
 * along with fixed bargain and payment flags, and two directions are equal when both fields match.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import java.io.Serializable

class CheckoutActionArgs(
    val productNo: Long,
    val couponTicket: CouponTicket?
) : NavDirections {

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("productNo", productNo)

            // The coupon type is tested for Parcelable before Serializable; if it is neither, no
            // coupon key is written, and a null coupon is stored as null.
            if (Parcelable::class.java.isAssignableFrom(CouponTicket::class.java)) {
                putParcelable("couponTicket", couponTicket as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CouponTicket::class.java)) {
                putSerializable("couponTicket", couponTicket as Serializable?)
            }

            putInt("bargainid", -1)
            putBoolean("isBnpl", false)
            putBoolean("isCardInst", false)
        }

    override val actionId: Int
        get() = R.id.action_to_checkout

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CheckoutActionArgs &&
            productNo == other.productNo &&
            couponTicket == other.couponTicket
    }

    /**
     * The constant flags are folded in too, so equal objects still hash alike even though equals
     * compares only the two fields.
     */
    override fun hashCode(): Int {
        var result = productNo.hashCode()
        result = result * 31 + (couponTicket?.hashCode() ?: 0)
        result = result * 31 + (-1).hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + false.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionToCheckout(productNo=" + productNo + ", couponTicket=" + couponTicket +
            ", bargainid=-1, isBnpl=false, isCardInst=false)"
}
