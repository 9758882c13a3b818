package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment

/**
 * Takes the filter that the filter sheet hands back under KEY_SEARCH_PRODUCTS_FILTER_OPTION and
 * searches again with it; a result without a filter clears the filter.
 */
class FilterResultListener(private val fragment: SearchProductResultsFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val viewModel = fragment.viewModel
        viewModel.filterState.value = BundleCompat.getParcelable(result, "KEY_SEARCH_PRODUCTS_FILTER_OPTION", Filter::class.java)
        viewModel.updateFilterActive()
        viewModel.search()
    }
}
