/*
 * Carries the arguments of one navigation action to the checkout destination. actionId names the
 * destination, and every read of arguments packs the constructor values into a new Bundle. equals,
 * hashCode and toString compare, hash and print productNo, couponTicket, bargainId and the two
 * payment flags, so two instances with equal fields count as the same action.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import java.io.Serializable

class ActionToCheckoutArgs(
    val bargainId: Int,
    val productNo: Long,
    val couponTicket: CouponTicket?,

    val isBnpl: Boolean,
    val isCardInst: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_checkout

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("productNo", productNo)
            // The coupon is stored as a Parcelable when CouponTicket implements that interface,
            // otherwise as a Serializable. If it implements neither, the couponTicket key is never
            // written. A null coupon is stored as a null value under the key in either branch.
            if (Parcelable::class.java.isAssignableFrom(CouponTicket::class.java)) {
                result.putParcelable("couponTicket", this.couponTicket as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CouponTicket::class.java)) {
                result.putSerializable("couponTicket", this.couponTicket as Serializable?)
            }
            // The key is the all-lower-case "bargainid", so a reader of this Bundle must use that
            // exact spelling and not the property name.
            result.putInt("bargainid", this.bargainId)
            result.putBoolean("isBnpl", this.isBnpl)
            result.putBoolean("isCardInst", this.isCardInst)
            return result
        }

    override fun hashCode(): Int {
        var result = productNo.hashCode()
        // couponTicket is nullable, and Kotlin's hashCode on a null receiver returns 0, so an
        // action without a coupon still hashes.
        result = 31 * result + couponTicket.hashCode()
        result = 31 * result + bargainId
        result = 31 * result + isBnpl.hashCode()
        result = 31 * result + isCardInst.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionToCheckoutArgs

        if (productNo != other.productNo) return false
        if (couponTicket != other.couponTicket) return false
        if (bargainId != other.bargainId) return false
        if (isBnpl != other.isBnpl) return false
        if (isCardInst != other.isCardInst) return false

        return true
    }

    override fun toString(): String =
        "ActionToCheckout(productNo=$productNo, couponTicket=$couponTicket, bargainid=$bargainId, isBnpl=$isBnpl, isCardInst=$isCardInst)"
}
