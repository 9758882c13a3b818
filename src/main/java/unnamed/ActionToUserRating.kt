/*
 * Navigation direction that carries one userId in its argument Bundle under the key "userId";
 * equality and hash depend on userId alone.
 */
package unnamed

import android.os.Bundle

class ActionToUserRating(val userId: Long) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("userId", userId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToUserRating) return false
        return userId == other.userId
    }

    override val actionId: Int
        get() = 2131362059

    override fun hashCode(): Int = userId.hashCode()

    override fun toString(): String = "ActionToUserRating(userId=$userId)"
}
