/*
 * Navigation directions from product detail to checkout. They put the product number and bargain
 * id into a Bundle, along with fixed defaults: a null coupon ticket and false for isBnpl and
 * isCardInst. equals depends only on the two stored values. hashCode and toString use the two
 * values plus those fixed defaults.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

import java.io.Serializable

class ProductCheckoutArgs(
    @JvmField val productNo: Long,
    @JvmField val bargainId: Int
) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("productNo", this.productNo)
        // Stores the null ticket with whichever Bundle method matches the CouponTicket type. If
        // the type is neither Parcelable nor Serializable, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(CouponTicket::class.java)) {
            result.putParcelable("couponTicket", null)
        } else if (Serializable::class.java.isAssignableFrom(CouponTicket::class.java)) {
            result.putSerializable("couponTicket", null)
        }
        result.putInt("bargainid", this.bargainId)
        result.putBoolean("isBnpl", false)
        result.putBoolean("isCardInst", false)
        return result
    }

    /**
     * Equality uses only productNo and bargainId, the same values hashCode varies with.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ProductCheckoutArgs) {
            if (productNo == other.productNo && bargainId == other.bargainId) {
                return true
            }
        }
        return false
    }

    override fun getActionId(): Int {
        return R.id.action_productDetailFragment_to_checkoutFragment
    }

    override fun hashCode(): Int {
        // Folds values with base 31. The constant ticket adds nothing, and each false adds 1237.
        // For example, productNo 0 and bargainId 0 give 0, then 1237*31 = 38347, then +1237 =
        // 39584.
        var result = java.lang.Long.hashCode(this.productNo) * 961
        result = (result + java.lang.Integer.hashCode(this.bargainId)) * 31
        result = (result + java.lang.Boolean.hashCode(false)) * 31
        return java.lang.Boolean.hashCode(false) + result
    }

    override fun toString(): String {
        return "ActionToCheckout(productNo=" + this.productNo + ", couponTicket=null, bargainid=" + this.bargainId + ", isBnpl=false, isCardInst=false)"
    }
}
