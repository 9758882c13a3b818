/*
 * Navigation action to the seller order-confirmation destination that carries one order number as
 * its only argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class ActionToSellerConfirmOrder(
    val orderNo: Long
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_sellerConfirmOrder

    /**
     * Builds a new Bundle on each read, with the order number stored under the "orderNo" key.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("orderNo", this.orderNo)
        return result
    }
}
