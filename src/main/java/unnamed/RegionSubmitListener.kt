package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.ui.search.products.filter.FilterCommonFragment

/** The region page's confirm: returns the filter it was opened with, its regions replaced by [regions]. */
class RegionSubmitListener(
    private val fragment: FilterCommonFragment,
    private val regions: Set<String>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val filter = fragment.args.filter ?: Filter()
        fragment.returnFilterResult(filter.copy(region = regions.toMutableSet()))
    }
}
