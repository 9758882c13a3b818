package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment

/** The brand step's done: the step closes with the brand picked. */
class DoneListener(private val fragment: SelectBrandFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
