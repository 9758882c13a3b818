package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.search.products.filter.FilterSizeFragment

/** The size page's toolbar apply button: applies the page's chosen sizes as its bottom button does. */
class ApplyListener(private val fragment: FilterSizeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        SizeFilterApplyListener(fragment, fragment.sizeViewModel.selectedSizes.value).onClick(view)
    }
}
