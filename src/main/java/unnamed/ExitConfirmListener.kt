package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Leaves the identity check: closes the activity that hosts [fragment]. */
class ExitConfirmListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.activity?.finish()
    }
}
