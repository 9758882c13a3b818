/*
 * Composable wrapper that renders one search term item with the click, remove and modifier values
 * captured at construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchTerm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTermContent implements Function2 {
    public final SearchTerm searchTerm;
    public final Function0 onClick;
    public final Function0 onRemove;
    public final Modifier2 modifier;

    public SearchTermContent(SearchTerm searchTerm, Function0 onClick, Function0 onRemove, Modifier2 modifier, int i) {
        this.searchTerm = searchTerm;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.modifier = modifier;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The item is given changedFlags(1) rather than the flags passed in as the second
        // argument.
        SearchComposablesKt.showSearchTermItem(this.searchTerm, this.onClick, this.onRemove, this.modifier, (Composer) obj, BitFlagsKt.changedFlags(1));
        return Unit.INSTANCE;
    }
}
