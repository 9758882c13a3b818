/*
 * Navigation arguments that hold one required, non-null message string and are rebuilt from a
 * Bundle by fromBundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class StripeResultFragmentArgs(
    val message: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StripeResultFragmentArgs {
            // The bundle's class loader is set before any read so that it can unparcel its values
            // with this app's classes.
            bundle.classLoader = StripeResultFragmentArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return StripeResultFragmentArgs(__message)
        }

    }
}
