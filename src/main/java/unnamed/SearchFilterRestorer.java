/*
 * Fragment-result handler that reads a Filter from the returned bundle, installs it in the search
 * view model and restarts the search. The request key is only null-checked. Both API branches
 * perform the same view model steps; they differ only in how the parcelable is read.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchFilterRestorer implements Function2 {
    public final SearchProductResultsFragment fragment;

    public SearchFilterRestorer(SearchProductResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        str.getClass();
        bundle.getClass();
        // API 33 and above read the filter through the compat helper; older versions use the
        // string-keyed getParcelable.
        if (Build.VERSION.SDK_INT >= 33) {
            Object parcelable = ParcelableCompat.getParcelable(bundle);
            Filter f = (Filter) parcelable;
            SearchProductsViewModel viewModel = this.fragment.getViewModel();
            viewModel.filterState.setValue(f);
            viewModel.updateFilterActive();
            // Paging is reset to zero and a Unit event is sent on the view model's channel before
            // search is called, so results start again from the beginning.
            viewModel.currentPage = 0;
            viewModel.totalPages = 0;
            viewModel.eventChannel.send(Unit.INSTANCE);
            viewModel.search();
        } else {
            Parcelable parcelable2 = bundle.getParcelable("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
            Filter f2 = (Filter) parcelable2;
            SearchProductsViewModel viewModel2 = this.fragment.getViewModel();
            viewModel2.filterState.setValue(f2);
            viewModel2.updateFilterActive();
            viewModel2.currentPage = 0;
            viewModel2.totalPages = 0;
            viewModel2.eventChannel.send(Unit.INSTANCE);
            viewModel2.search();
        }
        return Unit.INSTANCE;
    }
}
