package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment

/**
 * Takes the filter that the filter sheet hands back under KEY_SEARCH_PRODUCTS_FILTER_OPTION and
 * searches again with it (the product list loads again with it); a result without a filter clears the filter.
 */
class FilterResultListener(private val fragment: Fragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val filter = BundleCompat.getParcelable(result, "KEY_SEARCH_PRODUCTS_FILTER_OPTION", Filter::class.java)
        // The product list reloads when its filter changes.
        if (fragment is ProductListComposeFragment) {
            fragment.composeViewModel.filterState.value = filter
            return
        }
        val viewModel = (fragment as SearchProductResultsFragment).viewModel
        viewModel.filterState.value = filter
        viewModel.updateFilterActive()
        viewModel.search()
    }
}
