/*
 * One click listener for three fragments, with behaviour chosen by action. Action 0 toggles
 * VideoPickerFragment's controls, 1 dismisses SelectSizeTypeFragment, and any other value
 * dismisses UserSharingFragment.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.ui.listing.views.SelectSizeTypeFragment
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

class FragmentClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> run {
                fragment as VideoPickerFragment
                // Visible controls are hidden directly; otherwise showVideoControls runs. Each
                // cast throws ClassCastException if fragment does not match the action.
                if (fragment.videoControls.visibility == View.VISIBLE) {
                    fragment.videoControls.visibility = View.GONE
                }
                else {
                    fragment.showVideoControls()
                }
            }
            1 -> (fragment as SelectSizeTypeFragment).dismiss()
            else -> (fragment as UserSharingFragment).dismiss()
        }
    }
}
