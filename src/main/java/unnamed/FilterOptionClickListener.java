/*
 * On click, posts the chosen Filter to the parent fragment manager as a fragment result under the
 * filter navigation key, then dismisses the container fragment.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.search.products.filter.FilterContainerFragment;

import kotlin.TuplesKt;

public final class FilterOptionClickListener implements View.OnClickListener {
    public final Filter filter;
    public final Fragment fragment;

    public FilterOptionClickListener(Fragment fragment, Filter option) {
        this.fragment = fragment;
        this.filter = option;
    }

    @Override
    public final void onClick(View view) {
        // The stored fragment must be a FilterContainerFragment; any other type fails this cast
        // with ClassCastException.
        FilterContainerFragment containerFragment = (FilterContainerFragment) this.fragment;
        containerFragment.getParentFragmentManager().setFragmentResult("NAVIGATION_REQUEST_KEY_FILTER", BundleKt.bundleOf(TuplesKt.to("KEY_SEARCH_PRODUCTS_FILTER_OPTION", this.filter)));
        containerFragment.dismiss();
    }
}
