package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/** The back (or done, or close) button of a sheet's header: closes the sheet. */
class HeaderClickListener(private val sheet: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
