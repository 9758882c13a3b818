/*
 * Builds the checkout credit-card screen's navigation arguments from a Bundle. A missing or null
 * "paymentUrl" string is rejected with IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutCreditCardFragmentArgs(
    val paymentUrl: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutCreditCardFragmentArgs? {
            var paymentUrl: String?
            bundle.classLoader = CheckoutCreditCardFragmentArgs::class.java.classLoader
            if (bundle.containsKey("paymentUrl")) {
                paymentUrl = bundle.getString("paymentUrl")
                if (paymentUrl == null) {
                    throw IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentUrl\" is missing and does not have an android:defaultValue")
            }
            // The return type is nullable, but this function either returns an instance or throws;
            // it never returns null.
            return CheckoutCreditCardFragmentArgs(paymentUrl)
        }
    }
}
