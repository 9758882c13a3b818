package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.search.products.filter.FilterFragment

/**
 * The reset button of the filter sheet's first page: every choice goes back to none (no price
 * range, coupon switch off).
 */
class ApplyClickListener(private val fragment: FilterFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.run {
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
