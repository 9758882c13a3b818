package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType
import com.ralverex.popchillapp.ui.search.products.filter.FilterCommonFragment

/** The price page's confirm: returns the filter it was opened with, its price range the chosen bounds. */
class PriceSubmitListener(
    private val kind: Int,
    private val filterType: FilterType,
    private val fragment: FilterCommonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val filter = fragment.args.filter ?: Filter()
        fragment.returnFilterResult(filter.copy(priceRange = fragment.viewModel.selectedPriceRange.value))
    }
}
