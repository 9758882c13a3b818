/*
 * Rebuilds a user menu destination's navigation arguments from a Bundle, as a data class that
 * implements NavArgs. fromBundle reads five required primitive entries by key and throws on the
 * first one that is absent. It then reads an optional UserProfile, which is null when its key is
 * missing. The keys must match those the sender wrote into the Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.profile.UserProfile
import java.io.Serializable

data class UserMenuFragmentArgs(
    val userId: Int,
    val hasBlocked: Boolean,
    val isMyProfile: Boolean,
    val showReferralRewards :Boolean,
    val canReport :Boolean,
    val userProfile: UserProfile?

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserMenuFragmentArgs {
            // Set first so that a parceled UserProfile can be resolved through the app's class
            // loader when the Bundle unparcels its entries.
            bundle.classLoader = UserMenuFragmentArgs::class.java.classLoader
            val userId: Int
            val hasBlocked : Boolean
            val isMyProfile : Boolean
            val showReferralRewards : Boolean
            val canReport : Boolean
            val userProfile : UserProfile?

            if (bundle.containsKey("userId")) {
                userId = bundle.getInt("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("hasBlocked")) {
                hasBlocked = bundle.getBoolean("hasBlocked")
            } else {
                throw IllegalArgumentException("Required argument \"hasBlocked\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("isMyProfile")) {
                isMyProfile = bundle.getBoolean("isMyProfile")
            } else {
                throw IllegalArgumentException("Required argument \"isMyProfile\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("showReferralRewards")) {
                showReferralRewards = bundle.getBoolean("showReferralRewards")
            } else {
                throw IllegalArgumentException("Required argument \"showReferralRewards\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("canReport")) {
                canReport = bundle.getBoolean("canReport")
            } else {
                throw IllegalArgumentException("Required argument \"canReport\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("userProfile")) {
                // This tests the UserProfile class rather than the stored value, so it yields the
                // same result on every call.
                if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java) || Serializable::class.java.isAssignableFrom(
                        UserProfile::class.java
                    )
                ) {
                    // A key present but mapped to null also gives null, since the cast allows it;
                    // a value of another type throws ClassCastException.
                    userProfile = bundle.get("userProfile") as UserProfile?
                } else {
                    throw UnsupportedOperationException(
                        UserProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                userProfile = null
            }

            // The values are positional and must follow the constructor's parameter order.
            return UserMenuFragmentArgs(userId, hasBlocked, isMyProfile,showReferralRewards,canReport,userProfile)
        }
    }
}
