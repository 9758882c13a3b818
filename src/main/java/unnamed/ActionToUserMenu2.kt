/*
 * Navigation directions to the user menu, carrying a user id, four flags and the UserProfile.
 * arguments writes each field into a new Bundle under its own name, and stores the profile as
 * Parcelable or Serializable depending on what its class implements. equals and hashCode both
 * cover all six fields, and toString lists them.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.UserProfile
import java.io.Serializable

class ActionToUserMenu2(public val userId: Int, public val hasBlocked: Boolean, public val isMyProfile: Boolean, public val showReferralRewards: Boolean, public val canReport: Boolean, public val userProfile: UserProfile) : NavDirections {

    public override val actionId: Int
        get() {
            return R.id.actionToUserMenu
        }

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putBoolean("hasBlocked", this.hasBlocked)
        result.putBoolean("isMyProfile", this.isMyProfile)
        result.putBoolean("showReferralRewards", this.showReferralRewards)
        result.putBoolean("canReport", this.canReport)
        // The check runs on the UserProfile type, not on the instance. Parcelable wins when both
        // interfaces apply, and when neither applies no "userProfile" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
            result.putParcelable("userProfile", this.userProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
            result.putSerializable("userProfile", this.userProfile as Serializable)
        }

        return result
    }


    /**
     * Fields are compared in declaration order, and the first mismatch returns false. The profile
     * is compared last, through its own equals.
     */
    public override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        } else if (o !is ActionToUserMenu2) {
            return false
        } else if (this.userId != o.userId) {
            return false
        } else if (this.hasBlocked != o.hasBlocked) {
            return false
        } else if (this.isMyProfile != o.isMyProfile) {
            return false
        } else if (this.showReferralRewards != o.showReferralRewards) {
            return false
        } else if (this.canReport != o.canReport) {
            return false
        } else {
            return if (this.userProfile == o.userProfile) true else false
        }
    }

    public override fun hashCode(): Int {
        // Starting from userId × 31, each flag is folded in order through BooleanHashCombiner with
        // multiplier 31. The profile hash is then added without a further multiplication.
        var result: Int = this.userId.hashCode() * 31
        result = BooleanHashCombiner.combine(
                BooleanHashCombiner.combine(
                        BooleanHashCombiner.combine(BooleanHashCombiner.combine(result, 31, this.hasBlocked), 31, this.isMyProfile), 31, this.showReferralRewards), 31,
                this.canReport)
        return result + this.userProfile.hashCode()
    }


    public override fun toString(): String {
        return "ActionToUserMenu(userId=" + this.userId + ", hasBlocked=" + this.hasBlocked + ", isMyProfile=" + this.isMyProfile + ", showReferralRewards=" + this.showReferralRewards + ", canReport=" + this.canReport + ", userProfile=" + this.userProfile + ')'
    }

}
