package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The share list's argument: the seller's id as ToSharingListDirections puts it, -1 when none is given. */
data class UserSharingFragmentArgs(val id: Int = -1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UserSharingFragmentArgs(bundle.getInt("userId", -1))
    }
}
