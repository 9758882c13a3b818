/*
 * Navigation action to the create/edit coupon destination, carrying a coupon id and a fans-gift
 * flag. A new Bundle is built on every read of arguments, and equality, hashing and toString use
 * only the two fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody

import java.io.Serializable

class CreateEditCouponAction(
    val couponId: Long,
    val isFromFansGift: Boolean
) : NavDirections {
    override val actionId = R.id.action_createEditCoupon

    // The coupon argument is always passed as null.
    override val arguments: Bundle
        get() = Bundle().apply {

            putLong("couponId", couponId)

            // The put method is chosen by how SellerCouponBody is declared; if it is neither
            // Parcelable nor Serializable, no coupon key is written.
            if (Parcelable::class.java.isAssignableFrom(SellerCouponBody::class.java)) {
                putParcelable("coupon", null)
            } else if (Serializable::class.java.isAssignableFrom(SellerCouponBody::class.java)) {
                putSerializable("coupon", null)
            }

            putBoolean("isFromFansGift", isFromFansGift)

        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CreateEditCouponAction &&
                couponId == other.couponId && isFromFansGift == other.isFromFansGift
    }

    /**
     * For id 2 and false this gives 2*961 + 1237 = 3159.
     */
    override fun hashCode(): Int = couponId.hashCode() * 961 + isFromFansGift.hashCode()

    override fun toString(): String =
        "ActionToCreateEditCoupon(couponId=$couponId, coupon=null, isFromFansGift=$isFromFansGift)"
}
