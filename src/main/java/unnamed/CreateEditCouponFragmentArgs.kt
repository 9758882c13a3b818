/*
 * Holds the navigation arguments for creating or editing a seller coupon, and rebuilds them from a
 * Bundle. fromBundle reads each key only when it is present. A missing key falls back to the same
 * default as the constructor: -1 for couponId, null for coupon and false for isFromFansGift.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import java.io.Serializable

public data class CreateEditCouponFragmentArgs(public val couponId: Long = -1L,
    public val coupon: SellerCouponBody? = null, public val isFromFansGift: Boolean = false) :
        NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreateEditCouponFragmentArgs {
            // The class loader is set before any read so that a parceled SellerCouponBody can be
            // rebuilt with the app's classes.
            bundle.setClassLoader(CreateEditCouponFragmentArgs::class.java.classLoader)
            val __couponId : Long
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getLong("couponId")
                } else {
                __couponId = -1L
                }
            val __coupon : SellerCouponBody?
            if (bundle.containsKey("coupon")) {
                // The stored value is cast rather than checked, so a value of another type under
                // "coupon" throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(SellerCouponBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(SellerCouponBody::class.java)) {
                    __coupon = bundle.get("coupon") as SellerCouponBody?
                    } else {
                    throw UnsupportedOperationException("${SellerCouponBody::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                __coupon = null
                }
            val __isFromFansGift : Boolean
            if (bundle.containsKey("isFromFansGift")) {
                __isFromFansGift = bundle.getBoolean("isFromFansGift")
                } else {
                __isFromFansGift = false
                }
            return CreateEditCouponFragmentArgs(__couponId, __coupon, __isFromFansGift)
        }
    }
}
