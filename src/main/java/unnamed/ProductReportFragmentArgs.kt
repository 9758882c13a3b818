/*
 * Reads the report sheet's product id back out of its navigation arguments.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The product report sheet's argument: the product being reported. */
data class ProductReportFragmentArgs(val productId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductReportFragmentArgs {
            bundle.classLoader = ProductReportFragmentArgs::class.java.classLoader
            // A missing key throws instead of falling back to getLong's default of 0, so a product
            // id is never made up.
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ProductReportFragmentArgs(bundle.getLong("productId"))
        }
    }
}
