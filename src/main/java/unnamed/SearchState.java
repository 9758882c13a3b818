package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchTerm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view state of a search page's term chips: what a tap on a chip does with its term.
 */
public final class SearchState {
    public final Function1<SearchTerm, Unit> onClickAction;

    public SearchState(Function1<SearchTerm, Unit> onClickAction) {
        this.onClickAction = onClickAction;
    }
}
