/*
 * Each tap shows a new dialog from the fragment's context, with the price_help message and an OK
 * button that only closes it.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralverex.popchillapp.R
import androidx.fragment.app.Fragment

/** The price step's help button: explains the price rules. */
class InfoClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        AlertDialog.Builder(fragment.requireContext()).setMessage(R.string.price_help)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
