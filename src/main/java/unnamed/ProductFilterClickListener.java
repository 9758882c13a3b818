/*
 * Click handler that reads the current filter option from the search results view model and
 * navigates to the filter screen with it.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

public final class ProductFilterClickListener implements View.OnClickListener {
    public final SearchProductsResults2Fragment fragment;

    public ProductFilterClickListener(SearchProductsResults2Fragment searchProductsResultsFragment) {
        this.fragment = searchProductsResultsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchProductsResults2Fragment fragment = this.fragment;
        // The option is looked up at click time, so the value stored under this key when the click
        // happens is the one passed to ActionToFilterContainer.
        Filter filter = (Filter) fragment.viewModel().values.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
        NavigationHelper.navigate(FragmentKt.findNavController(fragment), new ActionToFilterContainer(filter));
    }
}
