/*
 * Fills a lazy list with one entry per paging item. Each entry is keyed by a ProductItemKey and
 * drawn by a ProductDisplayRenderer, which gets the paging items, navigator, view model, both
 * mutable states and the title captured at construction.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda5 implements Function1 {
    public final LazyPagingItems repository;
    public final ScreenNavigator navigationHandler;
    public final MyProductsViewModel pageState;
    public final MutableState3 colorScheme;
    public final String title;
    public final MutableState3 onDismissState;

    public ComposeContentLambda5(LazyPagingItems pagingDataHolder, ScreenNavigator screenNavigator, MyProductsViewModel myProductsViewModel, MutableState3 mutableState3, String str, MutableState3 mutableState32) {
        this.repository = pagingDataHolder;
        this.navigationHandler = screenNavigator;
        this.pageState = myProductsViewModel;
        this.colorScheme = mutableState3;
        this.title = str;
        this.onDismissState = mutableState32;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        LazyPagingItems pagingDataHolder = this.repository;
        // getClass() makes a null scope throw NullPointerException before any item is added.
        lazyListScope.getClass();
        // The count is read on every invocation, so the number of entries follows the paging
        // items' count at that moment rather than when this object was built.
        int itemCount = pagingDataHolder.getItemCount();
        ProductItemKey itemKey = new ProductItemKey();
        ProductDisplayRenderer productDisplayRenderer = new ProductDisplayRenderer(pagingDataHolder, this.navigationHandler, this.pageState, this.colorScheme, this.title, this.onDismissState);
        LazyListScope.items(lazyListScope, itemCount, itemKey, new ComposableContent(1514046394, true, productDisplayRenderer), 4);
        return Unit.INSTANCE;
    }
}
