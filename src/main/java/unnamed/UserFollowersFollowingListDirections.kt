/*
 * Describes a navigation action that carries a stat type and a user id, and builds its argument
 * Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.user.StatType
import java.io.Serializable

class UserFollowersFollowingListDirections(
        val statType: StatType,
        val userId: Int
) : NavDirections {
    override val actionId = R.id.action_user_followersFollowingList

    override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            // Each read of arguments builds a new Bundle.
            val result = Bundle()
            // Parcelable is tried before Serializable, and a Java enum takes the Serializable
            // branch.
            if (Parcelable::class.java.isAssignableFrom(StatType::class.java)) {
                result.putParcelable("statType", statType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StatType::class.java)) {
                result.putSerializable("statType", statType as Serializable)
            } else {
                throwUnsupported(StatType::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.")
            }
            result.putInt("userId", userId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only the exact same class can be equal, so a subclass instance never compares equal.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as UserFollowersFollowingListDirections

        if (statType != other.statType) {
            return false
        }
        if (userId != other.userId) {
            return false
        }

        return true
    }

    /**
     * Combines the two fields, e.g. a statType hash of 5 and userId 7 give 31 * 5 + 7 = 162.
     */
    override fun hashCode(): Int {
        var result = statType.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToUserFollowersFollowingList(statType=$statType, userId=$userId)"
    }
}
