/*
 * When the search bar gains focus, navigates from the product results fragment to the product
 * search destination. The field's current text and the stored position go with it.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResultsFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchProductsResultsFragment fragment;
    public final SearchBarBinding binding;
    public final int position;

    public SearchFocusListener(SearchProductsResultsFragment fragment, SearchBarBinding binding, int position) {
        this.fragment = fragment;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing. Each new gain of focus makes another navigation call with the
        // text as it is at that moment.
        if (hasFocus) {
            NavController navHandle = FragmentKt.findNavController(this.fragment);
            String query = this.binding.searchInput.getText().toString();
            SafeNavigation.navigate(navHandle, new ActionToSearchProducts2(query, this.position));
        }
    }
}
