/*
 * No-argument function whose result depends on kind. Kind 0 sends a ClearField(1) event to a
 * stored event handler and returns Unit. Any other kind builds a new SearchResultsSource for a
 * search-results fragment, wiring in two callbacks that both hold that fragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupplierLambda implements Function0 {
    public final int kind;
    public final Object target;

    public SupplierLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(new AccountFormEvent.ClearField(1));
                return unit;
            default:
                SearchProductsResultsFragment searchProductsResultsFragment = (SearchProductsResultsFragment) obj;
                // A new source is built on every call; nothing is cached.
                return new SearchResultsSource(new SearchResultCallbacks(new FragmentIntLambda(searchProductsResultsFragment, 2), new SearchResultsLoader(searchProductsResultsFragment, 0)));
        }
    }
}
