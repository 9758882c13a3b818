/*
 * A no-argument function whose behaviour is chosen by id, with receiver cast to the type that id
 * expects. Id 0 builds a size-list adapter for a FilterSizeFragment. Id 1 updates a
 * RecentlyViewedViewModel's UI state and returns Unit. Any other id builds a search-products
 * adapter for a SearchProductsFragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.products.filter.FilterSizeFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductFilterLambda implements Function0 {

    public final int id;
    public final Object receiver;

    public ProductFilterLambda(Object arg1, int id) {
        this.id = id;
        this.receiver = arg1;
    }

    @Override
    public final Object invoke() {
        // A receiver of the wrong type for its id fails the cast with ClassCastException.
        int id = this.id;
        Object obj = this.receiver;
        switch (id) {
            case 0: {
                FilterSizeFragment fragment = (FilterSizeFragment) obj;
                return new SizeListAdapter2(new SizeListAdapter2.SizeActions(new SizeActionHandler(fragment, 0)));
            }

            case 1: {
                UiStateFlow uiState = ((RecentlyViewedViewModel) obj).uiState;
                // Each attempt builds the copy from the value just read, so a change made by
                // another writer in between is kept.
                Object result;
                // Retry until the updated state is stored without a concurrent change.
                while (!uiState.compareAndSet(result = uiState.getValue(),
                        MyProfileEntryUiState.copy((MyProfileEntryUiState) result, null, false, false, false, null, null, null, null, null, 507))) {}

                return Unit.INSTANCE;
            }

            default: {
                SearchProductsFragment searchProductsFragment = (SearchProductsFragment) obj;
                return new SearchProductsAdapter(new SearchProductsAdapter.Callbacks.ClickCallbacks(new SearchProductsActionHandler(searchProductsFragment, 1)));
            }
        }
    }
}
