/*
 * Handles two jobs picked by mode. Mode 0 stores a saved flag on a search result product and hands
 * the product to callback. Any other mode fills a lazy list with paged items and a loading footer.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchResultActionHandler implements Function1 {
    public final int mode;
    public final Object subject;
    public final Function1 callback;

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Function1 callback = this.callback;
        Object subject = this.subject;
        switch (mode) {
            case 0 -> {
                SearchResultProduct product = (SearchResultProduct) subject;
                // The value must be a Boolean, and the product is updated before callback sees it.
                product.setSaved((Boolean) value);
                callback.invoke(product);
                return Unit.INSTANCE;
            }
            default -> {
                LazyPagingItems state = (LazyPagingItems) subject;
                LazyListScope lazyColumn = (LazyListScope) value;
                lazyColumn.getClass();
                // The item count is read once while the list is built, so later loads show only
                // when this builder runs again.
                int itemCount = state.getItemCount();
                LazyListScope.items(lazyColumn, itemCount, null, new ComposableLambda(-529659716, true, new RecentUserContent(state, callback)), 6);
                AbstractPagingLoadState loadState = state.getLoadState().loadState;
                // The footer is added only while the load state is Loading.
                if (loadState instanceof AbstractPagingLoadState.Loading) {
                    LazyListScope.item(lazyColumn, null, ComposableLambdas.footerContent, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SearchResultActionHandler(int mode, Object subject, Function1 callback) {
        this.mode = mode;
        this.subject = subject;
        this.callback = callback;
    }
}
