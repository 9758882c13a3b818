/*
 * Navigation directions carrying a StatType and a user id; as a data class it compares and hashes
 * by those two values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.data.models.user.StatType
import java.io.Serializable

data class ActionToUserFollowersFollowingList(val statType: StatType, val userId: Int) : NavDirections {
  override val actionId: Int = R.id.action_to_UserFollowersFollowingList_Fragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the StatType class, so every call takes the same branch. An enum passes as
      // Serializable, and a type that is neither makes each read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(StatType::class.java)) {
        result.putParcelable("statType", this.statType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StatType::class.java)) {
        result.putSerializable("statType", this.statType as Serializable)
      } else {
        throw UnsupportedOperationException(StatType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putInt("userId", this.userId)
      return result
    }
}
