/*
 * Click listener that clears one kind of filter selection on a shared filter screen, choosing the
 * kind by the ordinal of the held filter type, and then turns off the confirm control. Ordinals 0,
 * 2 and 3 reset view-model state in place, while ordinal 1 at once returns a rebuilt filter
 * result.
 */
package unnamed;

import android.view.View;
import com.ralverex.popchillapp.databinding.FragmentCommonFilterListBinding;
import kotlin.collections.SetsKt;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.data.models.search.product.FilterType;
import com.ralverex.popchillapp.ui.search.products.filter.FilterCommonFragment;

public final class FilterTypeClickListener implements View.OnClickListener {
    public final FilterCommonFragment fragment;
    public final FilterType filterType;

    public FilterTypeClickListener(FilterType filterType, FilterCommonFragment fragment) {
        this.fragment = fragment;
        this.filterType = filterType;
    }

    @Override
    public final void onClick(View view) {
        // The branch is picked by ordinal, so reordering the enum constants changes which reset
        // runs; any ordinal above 3 only disables confirm.
        int ordinal = this.filterType.ordinal();
        FilterCommonFragment filterCommonFragment = this.fragment;
        switch (ordinal) {
            // Clears both header texts first, then the search keyword and the pending filter text
            // held in the view model.
            case 2: {
                ((FragmentCommonFilterListBinding) filterCommonFragment.getBinding()).getSubtitleView().setText("");
                ((FragmentCommonFilterListBinding) filterCommonFragment.getBinding()).getTitleView().setText("");
                CommonFilterViewModel viewModel = filterCommonFragment.getViewModel();
                viewModel.getSearchKeyword().setValue("");
                viewModel.getPendingFilterText().setValue("");
                break;
            }
            case 0:
                // Replaces the selected brand ids with an empty set rather than null.
                filterCommonFragment.getViewModel().getSelectedBrandIds().setValue(SetsKt.emptySet());
                break;
            case 1: {
                // Returns a new Filter with its first two fields (categories, sizes) empty. Every other field
                // is copied from the navigation argument, or is null when no filter was passed.
                Filter filter = filterCommonFragment.getArgs().getFilter();
                filterCommonFragment.returnFilterResult(new Filter(new java.util.LinkedHashSet<>(), new java.util.LinkedHashSet<>(), filter != null ? filter.getConditions() : null, filter != null ? filter.getBrands() : null, filter != null ? filter.getPriceRange() : null, filter != null ? filter.isFromCategory() : null, filter != null ? filter.isFromSeries() : null, filter != null ? filter.isFromBrand() : null, filter != null ? filter.isFromUserProfile() : null, filter != null ? filter.getCategoryPair() : null, filter != null ? filter.getHasCoupon() : null, filter != null ? filter.getRegion() : null));
                break;
            }
            case 3:
                // Regions are cleared the same way as brands, with an empty set.
                filterCommonFragment.getViewModel().getSelectedRegionValues().setValue(SetsKt.emptySet());
                break;
            default:
                break;
        }
        // Runs after every branch, including unknown ordinals, so confirm is off after any reset.
        filterCommonFragment.setConfirmEnabled(false);
    }
}
