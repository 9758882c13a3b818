/*
 * Navigation arguments for an order details screen, rebuilt from a Bundle by fromBundle. Only
 * orderNo is required; isBuyer defaults to true, while navigateToRate and isReceivingOrder default
 * to false.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(
    val orderNo: Long,
    val isBuyer: Boolean = true,
    val navigateToRate: Boolean = false,
    val isReceivingOrder: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // When orderNo is missing, this throws IllegalArgumentException instead of defaulting.
            if (hasBundleKey(bundle, OrderDetailsFragmentArgs::class.java, "orderNo")) {
                val orderNo = bundle.getLong("orderNo")
                // An optional flag is read only when its key is present, so a bundle holding just
                // orderNo yields true, false, false.
                val isBuyer = if (bundle.containsKey("isBuyer")) bundle.getBoolean("isBuyer") else true
                val navigateToRate = if (bundle.containsKey("navigateToRate")) bundle.getBoolean("navigateToRate") else false
                val isReceivingOrder = if (bundle.containsKey("isReceivingOrder")) bundle.getBoolean("isReceivingOrder") else false
                return OrderDetailsFragmentArgs(orderNo, isBuyer, navigateToRate, isReceivingOrder)
            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
