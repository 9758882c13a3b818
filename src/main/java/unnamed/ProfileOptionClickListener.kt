package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment

/**
 * The profile menu's share row (kind 2, the only kind in the build): the menu gives way to the
 * sharing screen of its user, once that screen is in nav_main (see ids_user.xml).
 */
class ProfileOptionClickListener(private val fragment: UserMenuFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().run {
            popBackStack()
            if (graph.findNode(R.id.userSharingFragment) != null) navigate(R.id.userSharingFragment, bundleOf("id" to fragment.args.userId))
        }
    }
}
