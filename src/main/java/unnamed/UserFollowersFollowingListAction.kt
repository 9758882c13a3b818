/*
 * Describes a navigation action to the followers/following list screen, carrying a StatType and a
 * user id. The arguments property packs both into a Bundle under the keys "statType" and "userId".
 * actionId supplies the destination resource. Equality and hashing cover both fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.StatType
import java.io.Serializable

class UserFollowersFollowingListAction(val statType: StatType, val userId: Int) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        // StatType is stored as Parcelable when its class implements Parcelable, otherwise as
        // Serializable. If it implements neither, building the arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(StatType::class.java)) {
            result.putParcelable("statType", this.statType as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(StatType::class.java)) {
                throw UnsupportedOperationException(StatType::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("statType", this.statType as Serializable)
        }

        result.putInt("userId", this.userId)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_to_user_followers_following_list
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is UserFollowersFollowingListAction) {
            if (this.statType != other.statType) {
                return false
            } else {
                return this.userId == other.userId
            }
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = this.statType.hashCode()
        result = 31 * result + this.userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToUserFollowersFollowingList(statType=" + this.statType + ", userId=" + this.userId + ")"
    }
}
