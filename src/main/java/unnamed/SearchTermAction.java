/*
 * Zero-argument callback that applies the given one-argument action to the search term captured at
 * construction, so a caller that takes a no-argument handler can act on one specific term; it
 * returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchTerm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchTermAction implements Function0 {
    public final SearchTerm searchTerm;
    public final Function1 localFavoredAction;

    public SearchTermAction(Function1 localFavoredAction, SearchTerm searchTerm) {
        this.localFavoredAction = localFavoredAction;
        this.searchTerm = searchTerm;
    }

    @Override
    public final Object invoke() {
        this.localFavoredAction.invoke(this.searchTerm);
        return Unit.INSTANCE;
    }
}
