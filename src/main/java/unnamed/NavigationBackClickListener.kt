package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** A toolbar's back icon: does what the back key does on the fragment's screen. */
class NavigationBackClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
