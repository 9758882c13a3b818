/*
 * Navigation arguments for the checkout payment screen, where a payment URL and a payment value
 * are both required. fromBundle rebuilds them from a Bundle. When either key is absent or holds
 * null, it reports through Preconditions2.fail and returns null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutPaymentFragmentArgs(val paymentUrl: String, val paymentValue: String) :
    NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutPaymentFragmentArgs? {

            val __paymentUrl: String

            // The presence of paymentUrl is checked through hasBundleKey with this class, while
            // paymentValue below uses Bundle.containsKey directly.
            if (hasBundleKey(bundle, CheckoutPaymentFragmentArgs::class.java, "paymentUrl")) {
                val paymentUrl = bundle.getString("paymentUrl")
                if (paymentUrl == null) {
                    Preconditions2.fail("Argument \"paymentUrl\" is marked as non-null but was passed a null value.")
                    return null
                }
                __paymentUrl = paymentUrl

            } else {
                Preconditions2.fail("Required argument \"paymentUrl\" is missing and does not have an android:defaultValue")
                return null
            }

            val __paymentValue: String

            if (bundle.containsKey("paymentValue")) {
                val paymentValue = bundle.getString("paymentValue")
                if (paymentValue == null) {
                    Preconditions2.fail("Argument \"paymentValue\" is marked as non-null but was passed a null value.")
                    return null
                }
                __paymentValue = paymentValue

            } else {
                Preconditions2.fail("Required argument \"paymentValue\" is missing and does not have an android:defaultValue")
                return null
            }
            // Reached only when both strings were found and non-null, so the data class never
            // holds a missing argument.
            return CheckoutPaymentFragmentArgs(__paymentUrl, __paymentValue)
        }
    }
}
