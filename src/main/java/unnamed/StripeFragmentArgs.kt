/*
 * Reads the navigation argument stripeUrl from a Bundle and fails loudly when it's absent or null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class StripeFragmentArgs(
    val stripeUrl: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StripeFragmentArgs {
            // The value starts as nullable and is checked below before it reaches the non-null
            // constructor parameter.
            val __stripeUrl : String?
            if (hasBundleKey(bundle, StripeFragmentArgs::class.java, "stripeUrl")) {
                __stripeUrl = bundle.getString("stripeUrl")
                // The key can be present but map to null, and that case is rejected too.
                if (__stripeUrl == null) {
                    throw IllegalArgumentException("Argument \"stripeUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a Bundle without the key always throws.
                throw IllegalArgumentException("Required argument \"stripeUrl\" is missing and does not have an android:defaultValue")
            }
            return StripeFragmentArgs(
                __stripeUrl
            )
        }
    }
}
