/*
 * Handles a submitted search query string by navigating from the products search fragment to a
 * search destination that carries the query. When the fragment's nav arguments hold a selected id,
 * that id is passed along; otherwise 0 is passed with a different flag constant.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.search.products.views.SearchProductsComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchQueryHandler implements Function1 {
    public final SearchProductsComposeFragment fragment;

    public SearchQueryHandler(SearchProductsComposeFragment productsComposeFragment) {
        this.fragment = productsComposeFragment;
    }

    @Override
    public final Object invoke(Object query) {
        String query1 = (String) query;
        Integer targetId;
        SearchProductsComposeFragment fragment = this.fragment;
        // -1 marks no selection: selectedId 7 navigates with 7 and 8188, while -1 navigates with 0
        // and 8190.
        if (fragment.getNavArgs().selectedId != -1) {
            targetId = fragment.getNavArgs().selectedId;

        } else {
            targetId = null;
        }
        if (targetId != null) {
            NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(fragment), SearchDirectionsKt.createWithOptionalId(targetId, 8188, query1));
        } else {
            NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(fragment), SearchDirectionsKt.createWithOptionalId(0, 8190, query1));
        }
        return Unit.INSTANCE;
    }
}
