/*
 * Reads the followers or following page's arguments from a Bundle and throws when either one is
 * absent.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.user.StatType

/** The followers or following list's arguments: whose list ([userId]) and which ([statType]). */
data class UserFollowersAndFollowingFragmentArgs(val userId: Int, val statType: StatType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserFollowersAndFollowingFragmentArgs {
            // BundleCompat reads the serializable the same way on every API level and gives null
            // when the key is absent.
            val statType = BundleCompat.getSerializable(bundle, "statType", StatType::class.java)
            // userId is checked with containsKey because getInt returns 0 for a missing key, which
            // would look like a real id.
            if (!bundle.containsKey("userId") || statType == null) {
                throw IllegalArgumentException("Required arguments \"userId\" and \"statType\" are missing and have no android:defaultValue")
            }
            return UserFollowersAndFollowingFragmentArgs(bundle.getInt("userId"), statType)
        }
    }
}
