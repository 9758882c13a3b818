package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment

/** The brand step's back button: the step closes. */
class BackListener(private val fragment: SelectBrandFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
