package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the cancel sheet, as ActionToCancelOrder sends them: the order ("orderNo") and
 * whether its buyer cancels it ("isBuyer", read here as [isFromDetails]; the seller otherwise).
 */
data class CancelOrderArgs(
    val orderId: Long,
    val isFromDetails: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelOrderArgs {
            bundle.classLoader = CancelOrderArgs::class.java.classLoader
            if (!bundle.containsKey("orderNo")) {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("isBuyer")) {
                throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
            }
            return CancelOrderArgs(bundle.getLong("orderNo"), bundle.getBoolean("isBuyer"))
        }
    }
}
