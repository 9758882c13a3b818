/*
 * Fills a lazy list from paging items, using the refresh load state to choose between a single
 * placeholder row and the paged rows. A first load with no items shows a loading row, and a failed
 * refresh shows an error row. A finished load with no items shows an empty row. Otherwise each
 * item is emitted with a per-index key and a content lambda that gets the label and the four
 * action callbacks, then a footer row follows while appending is loading or has failed.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Class: ContentLambda21 | Interfaces: Function1
public final class ContentLambda21 implements Function1 {
    public final LazyPagingItems viewModelState;
    public final String label;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final Function1 onFourthAction;

    public ContentLambda21(LazyPagingItems pagingDataHolder, String string2, Function1 function1, Function1 function12, Function1 function13, Function1 function14) {
        this.viewModelState = pagingDataHolder;
        this.label = string2;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onThirdAction = function13;
        this.onFourthAction = function14;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope scope = (LazyListScope)object;
        // getClass() only null-checks the scope, so a null scope throws before any row is added.
        scope.getClass();
        LazyPagingItems pagingDataHolder = this.viewModelState;
        // A refresh that is loading while items already exist falls through to the item branch, so
        // the rows already present stay visible during a reload.
        if (pagingDataHolder.getLoadState().refresh instanceof AbstractPagingLoadState.Loading && pagingDataHolder.getItemCount() == 0) {
            LazyListScope.item(scope, null, ContentSingletons.loadingPlaceholder, 3);
        } else if (pagingDataHolder.getLoadState().refresh instanceof AbstractPagingLoadState.Error) {
            LazyListScope.item(scope, null, ContentSingletons.errorPlaceholder, 3);
        } else if (pagingDataHolder.getLoadState().refresh instanceof AbstractPagingLoadState.NotLoading && pagingDataHolder.getItemCount() == 0) {
            LazyListScope.item(scope, null, ContentSingletons.emptyPlaceholder, 3);
        } else {
            int itemCount = pagingDataHolder.getItemCount();
            // Keys come from ItemKeyLambda in mode 1 over the same paging items, one per index
            // from 0 to itemCount - 1.
            ItemKeyLambda keyLambda = new ItemKeyLambda(pagingDataHolder, 1);
            ItemContentLambda contentLambda = new ItemContentLambda(pagingDataHolder, this.label, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction);
            LazyListScope.items(scope, itemCount, keyLambda, new ComposableLambdaHolder(527044418, true, contentLambda), 4);
            // The append state only adds a footer under the items; in any other state, such as
            // NotLoading, no footer row is added.
            AbstractPagingLoadState appendState = pagingDataHolder.getLoadState().append;
            if (appendState instanceof AbstractPagingLoadState.Loading) {
                LazyListScope.item(scope, null, ContentSingletons.appendLoadingFooter, 3);
            } else if (appendState instanceof AbstractPagingLoadState.Error) {
                LazyListScope.item(scope, null, ContentSingletons.appendErrorFooter, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
