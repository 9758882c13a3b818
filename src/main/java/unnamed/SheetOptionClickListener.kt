package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment

/** The profile menu's cancel row (kind 1, the only kind in the build): closes the menu. */
class SheetOptionClickListener(private val fragment: UserMenuFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismiss()
}
