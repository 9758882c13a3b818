package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Closes the filter sheet ([sheet], the FilterContainerFragment) without applying its choices. */
class NavigateUpClickListener(private val sheet: Fragment?) : View.OnClickListener {
    override fun onClick(view: View) {
        (sheet as? DialogFragment)?.dismiss()
    }
}
