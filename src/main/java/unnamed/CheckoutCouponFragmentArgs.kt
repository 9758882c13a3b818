/*
 * Holds navigation arguments and rebuilds them from a Bundle, where productNo is required and
 * selectedCouponCode is optional.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutCouponFragmentArgs(
    val productNo: Long,
    val selectedCouponCode: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutCouponFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel values whose classes are
            // loaded by this app.
            bundle.setClassLoader(CheckoutCouponFragmentArgs::class.java.classLoader)
            val __productNo : Long
            if (bundle.containsKey("productNo")) {
                __productNo = bundle.getLong("productNo")
            } else {
                // A missing productNo fails fast here instead of defaulting to 0, because no
                // default value is declared.
                throw IllegalArgumentException("Required argument \"productNo\" is" +
                        " missing and does not have an android:defaultValue")
            }
            val __selectedCouponCode : String?
            if (bundle.containsKey("selectedCouponCode")) {
                __selectedCouponCode = bundle.getString("selectedCouponCode")
            } else {
                // An absent coupon code becomes null, the same result as a key stored with a null
                // value.
                __selectedCouponCode = null
            }
            return CheckoutCouponFragmentArgs(__productNo, __selectedCouponCode)
        }
    }
}
