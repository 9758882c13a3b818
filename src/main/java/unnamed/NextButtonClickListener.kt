package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.search.products.filter.FilterRegionFragment

/** The region page's finish button: applies the page's chosen regions as its apply button does. */
class NextButtonClickListener(private val fragment: FilterRegionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ApplyClickListener(fragment, fragment.regionViewModel.selectedRegionValues.value).onClick(view)
    }
}
