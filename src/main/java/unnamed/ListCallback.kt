package unnamed

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** The remittance page's error message (variant 2): shows it, when there is one. */
class ListCallback(private val fragment: Fragment, private val variant: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        value?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show() }
    }
}
