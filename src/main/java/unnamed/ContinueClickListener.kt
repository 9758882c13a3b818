package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.entry.profile.views.SelectStylesFragment

/** The style step's button: saves the picked styles. */
class ContinueClickListener(val fragment: SelectStylesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.submitStyles()
    }
}
