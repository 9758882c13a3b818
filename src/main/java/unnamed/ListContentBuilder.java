/*
 * Lazy-list content lambda that adds one item per entry of uiState.progresses, each drawn by
 * SalesProgressItem with the shared callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContentBuilder implements Function1<LazyListScope, Unit> {
    public final SalesProgressUiState uiState;
    public final SalesProgressCallbacks callbacks;

    public ListContentBuilder(SalesProgressUiState salesProgressUiState, SalesProgressCallbacks callbacks) {
        this.uiState = salesProgressUiState;
        this.callbacks = callbacks;
    }

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        LazyListScope lazyListScope2 = lazyListScope;
        lazyListScope2.getClass();
        SalesProgressUiState salesProgressUiState = this.uiState;
        // The count is progresses.size() when this runs; IndexKeyLambda(state, 2), the composable
        // lambda and the trailing 4 go to LazyListScope.f unchanged.
        LazyListScope.f(lazyListScope2, salesProgressUiState.progresses.size(), new IndexKeyLambda(salesProgressUiState, 2), new ComposableLambda(200255284, true, new SalesProgressItem(salesProgressUiState, this.callbacks)), 4);
        return Unit.INSTANCE;
    }
}
