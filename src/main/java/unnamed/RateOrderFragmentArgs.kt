/*
 * Reads the order id from navigation arguments. fromBundle sets the bundle's class loader and
 * requires the orderId key.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The argument of the rating screen: the order to rate. */
data class RateOrderFragmentArgs(val orderId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateOrderFragmentArgs {
            bundle.classLoader = RateOrderFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            // getLong returns 0 for an absent key, so the presence check above is what tells a
            // missing id apart from an id of 0.
            return RateOrderFragmentArgs(bundle.getLong("orderId"))
        }
    }
}
