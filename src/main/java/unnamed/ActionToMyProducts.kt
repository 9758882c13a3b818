/*
 * An action value holding one user id; arguments builds a new Bundle on each read with userId
 * under "userId", and equality and hashing depend only on userId.
 */
package unnamed

import android.os.Bundle

class ActionToMyProducts(val userId: Int) : ynd {
    override val actionId = 2131361992

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("userId", userId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToMyProducts) return false
        return userId == other.userId
    }

    override fun hashCode(): Int = userId

    override fun toString(): String {
        return "ActionToMyProducts(userId=$userId)"
    }
}
