package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.entry.account.views.SelectLocaleNumberFragment

/** Closes the country number picker without a choice. */
class SelectLocaleCloseListener(val fragment: SelectLocaleNumberFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
