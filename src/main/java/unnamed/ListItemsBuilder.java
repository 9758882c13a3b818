package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lazy-row content builder. When it is invoked with a LazyListScope, it adds one row item per
 * entry in items. Every entry is rendered by a single ScoredProductItem, which holds the whole
 * list together with the dimension, enabled flag, state and holder.
 */
public final class ListItemsBuilder implements Function1 {
    public final List items;
    public final float dimension;
    public final boolean enabled;
    public final MutableState3 state;
    public final ValueHolder6 holder;

    public ListItemsBuilder(List list, float f, boolean z, MutableState3 mutableState3, ValueHolder6 valueHolder6) {
        this.items = list;
        this.dimension = f;
        this.enabled = z;
        this.state = mutableState3;
        this.holder = valueHolder6;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        List list = this.items;
        // The count is read when invoke runs, so entries added to the list afterwards appear only
        // when the builder runs again.
        int size = list.size();
        ScoredProductItem scoredProductItem = new ScoredProductItem(list, this.dimension, this.enabled, this.state, this.holder);
        LazyListScope.items(LazyRow, size, null, new ComposableLambda(435121093, true, scoredProductItem), 6);
        return Unit.INSTANCE;
    }
}
