/*
 * Lazy-list builder for the profile screen. It always adds a header item and a section item, then
 * picks one body for the paged products from the paging load states and the ui state flags. The
 * body is a full-list loading placeholder, an empty-state item, or the product rows with an
 * optional loading-more or error footer. The captured callbacks are only handed to item content
 * objects and are never called here.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the state and callbacks captured for one list description; invoke receives the lazy scope.
 */
public final class ProfileContentLambda implements Function1 {
    public final Function1 onChanged;
    public final Function1 onFocus;
    public final Function0 onLongTap;
    public final Function1 onProductAction;
    public final Function1 onProductClick;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function1 onSelected;
    public final Function0 onTap;
    public final Function1 onTextChanged;
    public final Function1 onItemClick;
    public final Function1 onSubmit;
    public final LazyPagingItems pagingItems;
    public final LazyPagingItems theme;
    public final ProfileUiState uiState;
    public final boolean showDivider;
    public final List items;
    public final Function0 onDismiss;

    /**
     * The parameter order differs from the field order; the list parameter is stored as items.
     */
    public ProfileContentLambda(
        LazyPagingItems pagingItems,
        ProfileUiState uiState,
        boolean showDivider,
        LazyPagingItems theme,
        Function0 onTap,
        Function0 onLongTap,
        Function0 onDismiss,
        Function1 onSelected,
        Function1 onChanged,
        Function1 onTextChanged,
        Function1 onFocus,
        Function1 onSubmit,
        List list,
        Function1 onItemClick,
        Function0 onRetry,
        Function1 onSelect,
        Function1 onProductClick,
        Function1 onProductAction
    ) {
        this.pagingItems = pagingItems;
        this.uiState = uiState;
        this.showDivider = showDivider;
        this.theme = theme;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onDismiss = onDismiss;
        this.onSelected = onSelected;
        this.onChanged = onChanged;
        this.onTextChanged = onTextChanged;
        this.onFocus = onFocus;
        this.onSubmit = onSubmit;
        this.items = list;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onProductClick = onProductClick;
        this.onProductAction = onProductAction;
    }

    @Override
    public final Object invoke(Object receiver) {
        // receiver must be a LazyScope; getClass throws at once if it is null.
        LazyScope scope = (LazyScope) receiver;
        scope.getClass();
        KindKey kindKey = new KindKey(0);
        ProfileUiState uiState = this.uiState;
        // The header gets the ui state, the divider flag, theme and eight callbacks.
        ComposeBlockContent profileHeader = new ComposeBlockContent(uiState, this.showDivider, this.theme, this.onTap, this.onLongTap, this.onDismiss, this.onSelected, this.onChanged, this.onTextChanged, this.onFocus, this.onSubmit);
        scope.item(
                kindKey,
                new ComposableBlock(-395443691, true, profileHeader));

        SectionKey sectionKey = new SectionKey();
        // The section gets the ui state, the list items and three callbacks.
        SectionContentComposer section = new SectionContentComposer(uiState, this.items, this.onItemClick, this.onRetry, this.onSelect);
        scope.item(
                sectionKey,
                new ComposableBlock(-1939950388, true, section));

        LazyPagingItems pagingItems = this.pagingItems;
        // The placeholder is shown only while the paging refresh is loading and the ui state shows
        // neither isLoading nor isFetchingRefresh. Example: with refresh Loading and isLoading
        // true, this test fails and so does the empty-state test, so the product rows are shown.
        if (pagingItems.getLoadState().refresh instanceof AbstractPagingLoadState.Loading && !uiState.isLoading && !uiState.isFetchingRefresh) {
            LoadingKey placeholder = new LoadingKey();
            scope.item(
                    placeholder,
                    ProfileListSingletons.loadingContent);

        } else if (pagingItems.getItemCount() == 0 && pagingItems.getLoadState().refresh instanceof AbstractPagingLoadState.NotLoading && !uiState.isFetchingRefresh) {
            // The empty state needs zero items, a finished refresh (NotLoading) and no refresh
            // fetch in progress.
            LongArgFactory emptyState = new LongArgFactory();
            scope.item(
                    emptyState,
                    ProfileListSingletons.emptyContent);

        } else {
            // The row count comes from the current item count; each row's content reads from the
            // paging items and uses the two product callbacks.
            int itemCount = pagingItems.getItemCount();
            SearchProductItemLambda productItem = new SearchProductItemLambda(pagingItems, this.onProductClick, this.onProductAction);
            LazyScope.items(scope, itemCount, null, new ComposableBlock(-245376387, true, productItem), 14);

            // A loading-more footer follows the rows while an append is loading, unless a refresh
            // fetch is running.
            if (pagingItems.getLoadState().append instanceof AbstractPagingLoadState.Loading && !uiState.isFetchingRefresh) {
                LoadingMoreKey loadingMore = new LoadingMoreKey();
                scope.item(
                        loadingMore,
                        ProfileListSingletons.loadingMoreContent);

            }

            // An error footer is added when the append failed; its content receives the paging
            // items. This test runs independently of the loading-more test.
            if (pagingItems.getLoadState().append instanceof AbstractPagingLoadState.Error && !uiState.isFetchingRefresh) {
                TimestampMapper error = new TimestampMapper();
                ErrorItemContent errorContent = new ErrorItemContent(pagingItems);
                scope.item(
                        error,
                        new ComposableBlock(-1306738328, true, errorContent));
            }
        }
        return Unit.INSTANCE;
    }
}
