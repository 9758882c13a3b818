package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment

/** The profile menu's report row (kind 0, the only kind in the build): the menu gives way to the report sheet for its user. */
class UserMenuClickListener(private val fragment: UserMenuFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().run {
            popBackStack()
            navigate(R.id.userReportFragment, bundleOf("reportTarget" to fragment.args.userId))
        }
    }
}
