package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import androidx.fragment.app.Fragment

/** Shows the empty note of a screen (a profile set-up step, the results of a search by picture) when nothing came back. */
class EmptyStateObserver(val fragment: Fragment) : Observer<Boolean> {
    /** As the results of a search by picture name it; [kind] picks nothing more. */
    constructor(fragment: Fragment, @Suppress("UNUSED_PARAMETER") kind: Int) : this(fragment)

    override fun onChanged(value: Boolean) {
        fragment.requireView().findViewById<View>(R.id.emptyText).visibility = if (value) View.VISIBLE else View.GONE
    }
}
