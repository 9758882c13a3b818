/*
 * Lazy-list content lambda that adds one item per entry of uiState.items, each drawn by
 * InventoryItemContent with the click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsListContentBuilder implements Function1<LazyListScope, Unit> {
    public final DeliverInventoryUiState uiState;
    public final Function1 onItemClick;

    public ItemsListContentBuilder(DeliverInventoryUiState uiState, Function1 function1) {
        this.uiState = uiState;
        this.onItemClick = function1;
    }

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        LazyListScope lazyListScope2 = lazyListScope;
        lazyListScope2.getClass();
        DeliverInventoryUiState state = this.uiState;
        // The item count is state.items.size() at the moment this runs; DispatchingLambda3(state,
        // 3) and the trailing 4 are handed to LazyListScope.f as they are.
        LazyListScope.f(lazyListScope2, state.items.size(), new DispatchingLambda3(state, 3), new ComposableLambda(213235853, true, new InventoryItemContent(state, this.onItemClick)), 4);
        return Unit.INSTANCE;
    }
}
