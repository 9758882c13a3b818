package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** Where the notification list leads: a user it names opens on the closet page, which finds the user by name. */
object NotificationsListFragmentDirections {
    fun actionToUserPublicProfile(userName: String): NavDirections = object : NavDirections {
        override val actionId = R.id.profile_page_fragment
        override val arguments = bundleOf("userName" to userName)
    }
}
