/*
 * Builds the navigation arguments for the user-menu destination from three constructor values and
 * three fixed flags. The Bundle is rebuilt on every read. equals, hashCode and toString cover the
 * same six values, with the fixed flags taken as constants.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.UserProfile
import java.io.Serializable

class ActionToUserMenu(
	private val userId: Int,
	private val showReferralRewards: Boolean,
	private val userProfile: UserProfile?
) : NavDirections {
	/**
	 * hasBlocked and canReport are always false and isMyProfile is always true, whatever the
	 * constructor receives.
	 */
	override val arguments: Bundle
		get() = Bundle().also { bundle: Bundle ->
			bundle.putInt("userId", userId)
			bundle.putBoolean(
				"hasBlocked",
				false
			)
			bundle.putBoolean("isMyProfile", true)
			bundle.putBoolean(
				"showReferralRewards",
				showReferralRewards
			)
			bundle.putBoolean(
				"canReport",
				false
			)
			// The profile is put as a Parcelable if UserProfile implements Parcelable, otherwise
			// as a Serializable. If it implements neither, no "userProfile" entry is written. A
			// null profile is still stored under the key.
			if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
				bundle.putParcelable(
					"userProfile",
					userProfile
				)
			}else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
				bundle.putSerializable("userProfile", userProfile as Serializable?)
			}
		}
	override val actionId: Int
		get() = R.id.action_to_user_menu

	/**
	 * Only the three constructor values are compared, since the fixed flags are the same in every
	 * instance.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || this::class != other::class) return false
		other as ActionToUserMenu
		return userId == other.userId &&
			showReferralRewards == other.showReferralRewards &&
			userProfile == other.userProfile
	}
	/**
	 * The three constant flags are folded in by key order and add the same amount to every
	 * instance. Only userId, showReferralRewards and userProfile make hashes differ.
	 */
	override fun hashCode(): Int {
		var result = userId
		result = 31 * result + (false).hashCode()
		result = 31 * result + (true).hashCode()
		result = 31 * result + showReferralRewards.hashCode()
		result = 31 * result + (false).hashCode()
		result = 31 * result + (userProfile?.hashCode() ?: 0)
		return result
	}
	override fun toString(): String =
		"ActionToUserMenu(userId=" + userId +
			", hasBlocked=" + false + ", isMyProfile=" + true +
			", showReferralRewards=" + showReferralRewards +
			", canReport=" + false + ", userProfile=" + userProfile + ")"
}
