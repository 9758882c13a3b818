package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The available-coupons sheet's arguments, under the names its fragment reads: [authToken] carries
 * the product number and [userId] the buyer's price (the two values of AvailableCouponParams).
 */
data class AvailableCouponsArgs(val authToken: Long, val userId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AvailableCouponsArgs(bundle.getLong("authToken"), bundle.getInt("userId"))
    }
}
