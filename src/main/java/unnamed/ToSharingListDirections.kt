/*
 * Navigation action to the sharing list that carries one userId; two instances are equal exactly
 * when their userIds match.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ToSharingListDirections(val userId: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.action_sharing_list

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("userId", this@ToSharingListDirections.userId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSharingListDirections) return false
        return userId == other.userId
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun toString(): String {
        return "ActionToSharingList(userId=$userId)"
    }
}
