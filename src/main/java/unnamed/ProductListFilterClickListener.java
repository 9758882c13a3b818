/*
 * On click, opens the product filter screen with the pending filter, or the saved one, as its
 * argument.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment;

public final class ProductListFilterClickListener implements View.OnClickListener {
	public final ProductList2Fragment fragment;

	public ProductListFilterClickListener(final ProductList2Fragment searchProductsFragment) {
		this.fragment = searchProductsFragment;
	}

	@Override
	public void onClick(final View view) {
		ProductList2Fragment fragment = this.fragment;
		Filter pending = fragment.pendingFilter;
		// Falls back to the filter stored in the saved state when none is pending
		Filter filter = pending == null
				? (Filter) fragment.getViewModel().savedStateHandle.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION")
				: pending;
		// Cleared before navigating so that a pending filter is used only once; the next click
		// reads the saved-state filter again.
		fragment.pendingFilter = null;
		SafeNavigation.navigate(NavControllers.find(fragment), new ProductFilterDirections(filter));
	}
}
