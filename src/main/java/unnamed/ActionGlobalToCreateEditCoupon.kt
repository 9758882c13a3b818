/*
 * Navigation directions to the create/edit coupon destination, packing a coupon id, an optional
 * coupon body and a fans-gift flag into a Bundle built on each access.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import java.io.Serializable

data class ActionGlobalToCreateEditCoupon(
    val couponId: Long,
    val coupon: SellerCouponBody?,
    val isFromFansGift: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_create_edit_coupon

    override val arguments: Bundle get() = Bundle().apply {
        putLong("couponId", this@ActionGlobalToCreateEditCoupon.couponId)
        // The coupon is stored as Parcelable or as Serializable, whichever SellerCouponBody
        // implements; if it implements neither, the coupon key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(SellerCouponBody::class.java)) {
            putParcelable("coupon", this@ActionGlobalToCreateEditCoupon.coupon)
        } else if (Serializable::class.java.isAssignableFrom(SellerCouponBody::class.java)) {
            putSerializable("coupon", this@ActionGlobalToCreateEditCoupon.coupon as Serializable?)
        }
        putBoolean(
            "isFromFansGift",
            this@ActionGlobalToCreateEditCoupon.isFromFansGift
        )
    }
}
