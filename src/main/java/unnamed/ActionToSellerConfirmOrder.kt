package unnamed

import android.os.Bundle

data class ActionToSellerConfirmOrder(
    val orderNo: Long
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_sellerConfirmOrder

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving side reads the argument back by this key.
        result.putLong("orderNo", this.orderNo)
        return result
    }
}
