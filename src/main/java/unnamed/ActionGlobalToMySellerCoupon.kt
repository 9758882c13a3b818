/*
 * Carries the navigation action to the seller coupon screen together with its tabType argument,
 * and compares equal to another instance only when tabType matches.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ActionGlobalToMySellerCoupon(val tabType: String) : NavDirections {

    /**
     * Builds a new Bundle on every read, with tabType stored under the key "tabType" for the
     * destination to read.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("tabType", this.tabType)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_global_to_my_seller_coupon
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ActionGlobalToMySellerCoupon) {
            return false
        }

        return this.tabType == other.tabType
    }

    override fun hashCode(): Int {
        return tabType.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalToMySellerCoupon(" +
                "tabType=$tabType" +
            ")"
    }
}
