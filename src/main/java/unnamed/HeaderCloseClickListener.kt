package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/** The close button in a sheet's header closes the sheet. */
class HeaderCloseClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
