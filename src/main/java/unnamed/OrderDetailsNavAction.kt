/*
 * Describes navigation to the global order-details destination for one order, seen as buyer or
 * seller, and packs the arguments into a Bundle. The rate and receiving flags are always false, so
 * equality and hashing depend only on the order number and role.
 */
package unnamed

import android.os.Bundle

class OrderDetailsNavAction(
    val orderNo: Long,
    val isBuyer: Boolean
): NavigationAction{
    override fun getActionId() = R.id.action_global_order_details

    override fun getArguments(): Bundle {
        // Every call returns a new Bundle, so callers may change it without affecting later calls.
        return Bundle().apply {
            putLong("orderNo", orderNo)
            putBoolean("isBuyer", isBuyer)
            putBoolean("navigateToRate", false)
            putBoolean("isReceivingOrder", false)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two actions match when orderNo and isBuyer match; the constant flags cannot differ, so
        // hashCode stays consistent with this.
        if (other !is OrderDetailsNavAction) return false
        return orderNo == other.orderNo && isBuyer == other.isBuyer
    }

    // navigateToRate and isReceivingOrder are always false but still take part in the hash
    override fun hashCode(): Int {
        var result = orderNo.hashCode()
        result = result * 31 + isBuyer.hashCode()
        result = result * 31 + false.hashCode()
        return result * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalOrderDetails(orderNo=$orderNo, isBuyer=$isBuyer, navigateToRate=false, isReceivingOrder=false)"
    }
}
