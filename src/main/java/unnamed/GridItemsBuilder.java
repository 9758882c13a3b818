/*
 * A lazy-grid content builder that adds one grid item per list element and renders each item
 * through ItemRenderer with the item builder and the click callback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridItemsBuilder implements Function1 {
    public final List items;
    public final Function2 itemBuilder;
    public final Function1 onItemClick;

    /**
     * The constructor takes the click callback before the item builder, the reverse of the field
     * order.
     */
    public GridItemsBuilder(List list, Function1 function1, Function2 function2) {
        this.items = list;
        this.itemBuilder = function2;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyGridScope = (LazyGridScope) obj;
        List list = this.items;
        lazyGridScope.d(list.size(), null, new ItemCountProvider(list), new ComposableLambda(802480018, true, new ItemRenderer(list, this.onItemClick, this.itemBuilder)));
        return Unit.INSTANCE;
    }
}
