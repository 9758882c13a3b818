package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment

/** The profile menu's settings row (kind 1, the only kind in the build): the menu gives way to my settings. */
class SheetActionClickListener(private val fragment: UserMenuFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().run {
            popBackStack()
            navigate(R.id.my_settings)
        }
    }
}
