package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment

/** The size step's action button: drops the pick. */
class ViewClickHandler(private val fragment: SelectSizeDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.sizeDetailViewModel.selectedSize.value = null
    }
}
