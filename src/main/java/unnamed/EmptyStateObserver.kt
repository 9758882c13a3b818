package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import androidx.fragment.app.Fragment

/** Shows the empty note of a profile set-up step when nothing came back to pick. */
class EmptyStateObserver(val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.requireView().findViewById<View>(R.id.emptyText).visibility = if (value) View.VISIBLE else View.GONE
    }
}
