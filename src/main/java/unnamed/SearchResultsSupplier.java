/*
 * Supplies a value chosen by mode. Mode 0 returns the current value of a ValueState and reports
 * "Required value was null." and raises a crash if it is missing. Any other mode builds a new
 * SearchResultsHolder whose callbacks act on the stored search results fragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

import kotlin.jvm.functions.Function0;

public final class SearchResultsSupplier implements Function0 {
    public final int mode;
    public final Object source;

    public SearchResultsSupplier(Object source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                StateValue value = (StateValue) ((ValueState) this.source).getValue();
                if(value == null) {
                    ErrorMessages.report("Required value was null.");
                    Crashes.raise();
                    // This is reached only if Crashes.raise returns, in which case null is
                    // returned.
                    value = null;
                }

                return value;
            }
            default: {
                SearchProductsResults2Fragment fragment = (SearchProductsResults2Fragment) this.source;
                // Each call builds a new holder with mode 2 for FragmentActionHandler3, so nothing
                // is cached between calls.
                return new SearchResultsHolder(new SearchResultCallbacks(new FragmentActionHandler3(fragment, 2), new FragmentSearchActions(fragment)));
            }
        }
    }
}
