package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment

/**
 * The profile menu's share row (kind 2, the only kind in the build): the menu gives way to the
 * share list of its user (ToSharingListDirections).
 */
class ProfileOptionClickListener(private val fragment: UserMenuFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().run {
            popBackStack()
            navigate(ToSharingListDirections(fragment.args.userId))
        }
    }
}
