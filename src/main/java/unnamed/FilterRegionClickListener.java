/*
 * Click listener that pops one level back in the navigation graph that hosts the filter region
 * fragment.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.ui.search.products.filter.FilterRegionFragment;

public final class FilterRegionClickListener implements View.OnClickListener {
    public final FilterRegionFragment fragment;

    public FilterRegionClickListener(FilterRegionFragment filterRegionFragment) {
        this.fragment = filterRegionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The nav controller is looked up at click time, so the fragment must still be attached to
        // a NavHostFragment then.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
