/*
 * Titles the search results tabs: position 0 gets the video results header, and every other
 * position gets the products label.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.search.results.SearchResultsFragment;

/**
 * Tab configuration for the search results: sets each tab's title by position.
 */
public final class SearchTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final Fragment host;

    public SearchTabConfigurator(Fragment host) {
        this.host = host;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab gVar, int i) {
        // The host is cast to SearchResultsFragment, so any other fragment type throws
        // ClassCastException here.
        gVar.setText(((SearchResultsFragment) this.host).getString(i == 0 ? R.string.video_search_results_header : R.string.menu_products));
    }
}
