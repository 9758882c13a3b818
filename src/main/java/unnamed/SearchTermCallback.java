/*
 * Zero-argument callback that passes its stored search term to the selection function and returns
 * Unit. A click handler can thus carry the term without taking arguments.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchTerm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchTermCallback implements Function0 {
    public final Function1 onSelect;
    public final SearchTerm searchTerm;

    public SearchTermCallback(Function1 onSelect, SearchTerm searchTerm) {
        this.onSelect = onSelect;
        this.searchTerm = searchTerm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(this.searchTerm);
        return Unit.INSTANCE;
    }
}
