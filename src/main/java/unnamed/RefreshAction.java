/*
 * Zero-argument action that calls refresh on the held LazyPagingItems each time it is invoked,
 * then returns Unit.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {

    public final LazyPagingItems pagingData;

    public RefreshAction(LazyPagingItems pagingData) {
        this.pagingData = pagingData;
    }

    @Override
    public final Object invoke() {
        this.pagingData.refresh();
        return Unit.INSTANCE;
    }
}
