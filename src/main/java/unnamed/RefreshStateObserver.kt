package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment

/** Shows the brand step's progress bar while its brands load. */
class RefreshStateObserver(val fragment: SelectBrandsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.requireView().findViewById<View>(R.id.progressBar).visibility = if (value) View.VISIBLE else View.GONE
    }
}
