package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The argument of the order tabs: the buyer's orders ([isBuyer]) or the seller's. */
data class OrderTabsArgs(val isBuyer: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderTabsArgs {
            bundle.classLoader = OrderTabsArgs::class.java.classLoader
            return OrderTabsArgs(bundle.getBoolean("isBuyer", true))
        }
    }
}
