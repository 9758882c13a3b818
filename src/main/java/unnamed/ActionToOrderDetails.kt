/*
 * Navigation direction to an order's details. Each read of arguments builds a new Bundle with the
 * four values under their property names. By default the screen opens for the buyer, with no
 * rating step and not as a receiving order.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The global action to an order's details, with the arguments OrderDetailsFragmentArgs reads. */
data class ActionToOrderDetails(
    val orderNo: Long,
    val isBuyer: Boolean = true,
    val navigateToRate: Boolean = false,
    val isReceivingOrder: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_to_order_details

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("orderNo", orderNo)
            putBoolean("isBuyer", isBuyer)
            putBoolean("navigateToRate", navigateToRate)
            putBoolean("isReceivingOrder", isReceivingOrder)
        }
}
