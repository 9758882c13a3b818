package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** A toolbar's close icon: does what the back key does on the fragment's screen. */
class ToolbarNavigationHandler(val fragment: Fragment, val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
