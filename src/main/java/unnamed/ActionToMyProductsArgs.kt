/*
 * Navigation action for R.id.action_to_myProducts; each read of arguments builds a fresh Bundle
 * holding userId.
 */
package unnamed

import android.os.Bundle

data class ActionToMyProductsArgs(
    val userId: Int
) : NavigationAction {
    override val actionId: Int = R.id.action_to_myProducts

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("userId", this.userId)
            return result
        }

    override fun toString(): String {
        return "ActionToMyProducts(userId=$userId)"
    }
}
