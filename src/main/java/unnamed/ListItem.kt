package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.NewUser
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/** The listener of the home's user row (NewUserAdapter): a tapped user opens the user's closet. */
class ListItem(private val fragment: NewHomeFragment) {
    fun onClick(user: NewUser) {
        fragment.findNavController().navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to user.userId))
    }
}
