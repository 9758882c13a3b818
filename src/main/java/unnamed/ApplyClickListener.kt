package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.search.products.filter.FilterFragment
import com.ralverex.popchillapp.ui.search.products.filter.FilterRegionFragment

/**
 * On the filter sheet's first page (FilterFragment) the reset button: every choice goes back to
 * none (no price range, coupon switch off). On the region page the apply button: the chosen
 * [values] become the filter's regions and the sheet goes back to its first page.
 */
class ApplyClickListener(private val fragment: Fragment, private val values: Set<String> = emptySet()) : View.OnClickListener {
    override fun onClick(view: View) {
        when (fragment) {
            is FilterRegionFragment -> {
                fragment.filterViewModel.setSelectedRegionValues(values)
                fragment.findNavController().navigateUp()
            }
            is FilterFragment -> fragment.viewModel.run {
                setSelectedBrandIds(emptySet())
                setSelectedCategoryIds(emptySet())
                setSelectedSizeIds(emptySet())
                setSelectedConditionIds(emptySet())
                setSelectedRegionValues(emptySet())
                setToggleHasCouponIds(setOf(0))
                priceRange.value = DEFAULT_FLOAT_PAIR
            }
        }
    }
}
