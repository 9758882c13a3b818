/*
 * Describes a navigation action that carries one user id. getActionId gives a fixed destination
 * id, a() packs the id into a Bundle under "userId", and equality and hashing depend on userId
 * alone.
 */
package unnamed

import android.os.Bundle

class ActionToUserRating2(
    val userId: Long
) : ynd {

    // Static navigation action ID
    override fun getActionId(): Int = 2131362059

    // Build arguments bundle
    override fun a(): Bundle {
        val bundle = Bundle()
        // The key "userId" must match the name the receiving side reads the argument by.
        bundle.putLong("userId", userId)
        return bundle
    }

    // Equality check
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionToUserRating2) return false

        return userId == other.userId
    }

    // Hash code
    override fun hashCode(): Int {
        return userId.hashCode()
    }

    // toString()
    override fun toString(): String {
        return "ActionToUserRating(userId=$userId)"
    }
}
