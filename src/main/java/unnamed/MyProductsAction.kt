/*
 * Navigation directions to the my-products destination that carry one user id. The id goes into
 * the arguments bundle under the key userId, and equality, hash and toString all derive from it.
 */
package unnamed

import android.os.Bundle

class MyProductsAction(val userId: Int) : NavDirections {
    override fun getArguments(): Bundle {
        // A new bundle is built on every call, so changes a caller makes to it do not carry over
        // to later calls.
        val bundle = Bundle()
        bundle.putInt("userId", userId)
        return bundle
    }

    override fun getActionId(): Int = R.id.action_to_my_products

    override fun toString(): kotlin.String {
        return "ActionToMyProducts(userId=" + this.userId + ')'
    }

    override fun hashCode(): Int {
        return Integer.hashCode(this.userId)
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is MyProductsAction) {
            return false
        } else {
            val that: MyProductsAction = other
            return this.userId == that.userId
        }
    }
}
