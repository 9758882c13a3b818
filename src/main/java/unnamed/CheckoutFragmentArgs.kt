/*
 * Holds the navigation arguments for checkout and rebuilds them from a Bundle in fromBundle, which
 * requires productNo and gives each other field a default when its key is absent; equals, hashCode
 * and toString all cover the same five fields.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import java.io.Serializable

class CheckoutFragmentArgs(
    val bargainId: Int,
    val productNo: Long,
    val couponTicket: CouponTicket?,
    val isBnpl: Boolean,
    val isCardInst: Boolean
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckoutFragmentArgs) {
            return false
        }
        // Any single mismatch returns false, so two args are equal only when all five fields
        // match.
        if (this.productNo != other.productNo) {
            return false
        }
        if (this.couponTicket != other.couponTicket) {
            return false
        }
        if (this.bargainId != other.bargainId) {
            return false
        }
        return if (this.isBnpl != other.isBnpl) {
            false
        } else this.isCardInst == other.isCardInst

    }

    override fun hashCode(): Int {
        // Folds in productNo, then couponTicket (0 when null), then bargainId, each with
        // multiplier 31; the two flags are added afterwards.
        val combined = HashUtils3.combine(
            (this.productNo.hashCode() * 31 + (if (this.couponTicket != null) this.couponTicket.hashCode() else 0)) * 31,
            31,
            this.bargainId
        )
        return BooleanHashCombiner.combine(combined, 31, this.isBnpl) + this.isCardInst.hashCode()
    }

    override fun toString(): String {
        // The label bargainid is lowercase, which matches the Bundle key read in fromBundle rather
        // than the property name.
        return BooleanToStringAppender.appendClosing(
            StringBuilder(
                "CheckoutFragmentArgs(productNo=" + this.productNo + ", couponTicket=" + this.couponTicket + ", bargainid=" + this.bargainId + ", isBnpl=" + this.isBnpl + ", isCardInst="
            ),
            this.isCardInst,
            ')'
        )
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs? {
            val bargainId: Int
            val couponTicket: CouponTicket?
            val isBnpl: Boolean
            val isCardInst: Boolean
            // productNo has no default, so when it is missing fail is reported and null is
            // returned instead of args.
            if (!hasBundleKey(
                    bundle,
                    CheckoutFragmentArgs::class.java,
                    "productNo"
                )
            ) {
                Preconditions2.fail("Required argument \"productNo\" is missing and does not have an android:defaultValue")
                return null
            }
            val productNo = bundle.getLong("productNo")
            if (bundle.containsKey("couponTicket")) {
                // The untyped get plus cast is used only when CouponTicket implements Parcelable
                // or Serializable; otherwise a present key throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CouponTicket::class.java) || Serializable::class.java.isAssignableFrom(
                        CouponTicket::class.java
                    )
                ) {
                    couponTicket = bundle.get("couponTicket") as CouponTicket?
                } else {
                    throw UnsupportedOperationException(
                        CouponTicket::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                couponTicket = null
            }
            // The value is read under the lowercase key bargainid, and bargainId becomes -1 when
            // that key is absent.
            if (bundle.containsKey("bargainid")) {
                bargainId = bundle.getInt("bargainid")
            } else {
                bargainId = -1
            }
            if (bundle.containsKey("isBnpl")) {
                isBnpl = bundle.getBoolean("isBnpl")
            } else {
                isBnpl = false
            }
            // A Bundle holding only productNo yields bargainId -1, a null coupon and both flags
            // false.
            if (bundle.containsKey("isCardInst")) {
                isCardInst = bundle.getBoolean("isCardInst")
            } else {
                isCardInst = false
            }
            // The constructor takes bargainId first, unlike toString, which starts with productNo.
            return CheckoutFragmentArgs(bargainId, productNo, couponTicket, isBnpl, isCardInst)
        }
    }

}
