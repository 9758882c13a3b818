/*
 * On click, stores the chosen size set in the filter view model and returns to the previous
 * screen.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.ui.search.products.filter.FilterSizeFragment;

import java.util.Set;

public final class SizeFilterApplyListener implements View.OnClickListener {
	public final FilterSizeFragment fragment;

	public final Set selectedSizes;

	public SizeFilterApplyListener(FilterSizeFragment filterSizeFragment, Set selectedSizes) {
		this.fragment = filterSizeFragment;
		this.selectedSizes = selectedSizes;
	}

	@Override
	public void onClick(View view) {
		FilterSizeFragment fragment = this.fragment;
		// Written before popBackStack, so the new selection is set before navigation back begins.
		fragment.getFilterViewModel().setSelectedSizeIds(this.selectedSizes);
		NavHostFragment.findNavController(fragment).popBackStack();
	}
}
