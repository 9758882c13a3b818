package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment

/** The brand step's search box: taking the focus opens the sheet in full, so the brands show above the keyboard. */
class BrandSearchFocusListener(private val fragment: SelectBrandFragment, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
