/*
 * Click listener that, on any click, takes the navigation controller of the held filter fragment
 * and navigates along the brand filter action.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.search.products.filter.FilterFragment;

public final class FilterFragmentClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterFragmentClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.actionToFilterBrand);
    }
}
