/*
 * Carries the required userId for the user rating screen and reads it from a navigation Bundle.
 * Equality, hashing and the text form all use only userId.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 用戶評價頁面導航參數類別
 */
data class UserRatingFragmentArgs(
    val userId: Long,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRatingFragmentArgs) return false
        return userId == other.userId
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun toString(): String {
        return "UserRatingFragmentArgs(userId=$userId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserRatingFragmentArgs? {
            // The key must be present. Any stored value, 0 included, is accepted, while a missing
            // key calls Preconditions2.fail and then returns null.
            if (bundle.containsKey("userId")) {
                val userId = bundle.getLong("userId")
                return UserRatingFragmentArgs(
                    userId = userId,
                )
            }
            Preconditions2.fail("Required argument \"userId\" is missing and does not have an android:defaultValue")
            return null
        }
    }
}
