package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.search.product.FilterType
import com.ralverex.popchillapp.ui.search.products.filter.FilterCommonFragment

/** The common filter page's header submit: confirms the page's current choice, as its bottom button does for that type. */
class MultiClickListener(
    private val filterType: FilterType,
    private val fragment: FilterCommonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        when (filterType) {
            FilterType.REGION -> RegionSubmitListener(fragment, viewModel.selectedRegionValues.value, 0)
            FilterType.PRICE -> PriceSubmitListener(0, filterType, fragment)
            else -> FilterClickListener(fragment, filterType, viewModel.selectedBrandIds.value)
        }.onClick(v)
    }
}
