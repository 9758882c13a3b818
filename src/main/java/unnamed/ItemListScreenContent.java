/*
 * Holds every input needed to draw the home item-list sections and replays them on demand. The
 * constructor stores the view state, the layout options, sixteen function values and three Compose
 * flag ints. invoke passes all of them, in HomeSections' parameter order, to
 * HomeSectionComposables.HomeSections along with the composer it receives. Nothing is computed
 * from the stored values except the first two flag masks.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.analysis.ItemListContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListScreenContent implements Function2 {

    /**
     * changed, changed1 and defaults hold the caller's Compose bitmasks. The first two are
     * re-encoded through ChangedFlags.update on each invoke, while defaults is passed through
     * exactly as stored.
     */
    public final int changed1;
    public final int defaults;
    public final int changed;
    public final TriFunction header;
    public final TriFunction footer;
    public final Function0 onBack;
    public final Function2 onBlock;
    public final Function2 onFavorite;
    public final Function2 onItemClick;
    public final Function2 onItemLongClick;
    public final Function2 onLike;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onScroll;
    public final Function2 onSort;
    public final Function2 onUserSelect;
    public final HomeTabUiState viewState;
    public final boolean showDivider;
    public final int columnCount;
    public final Function2 onShare;
    public final boolean showEmpty;
    public final Function2 onReport;
    public final Function2 onReplyClick;
    public final ItemListContext itemListContext;

    /**
     * The parameter order differs from the order the fields are declared in. Each argument is
     * copied to its field without any checks, so a null is passed straight through to
     * HomeSections.
     */
    public ItemListScreenContent(
        HomeTabUiState viewState,
        boolean showDivider,
        int columnCount,
        Function0 onRetry,
        Function2 onItemClick,
        Function2 onItemLongClick,
        TriFunction header,
        Function2 onFavorite,
        Function2 onShare,
        TriFunction footer,
        Function2 onBlock,
        Function2 onReport,
        Function2 onUserSelect,
        Function2 onReplyClick,
        Function2 onLike,
        Function0 onBack,
        Function0 onRefresh,
        boolean showEmpty,
        Function1 onScroll,
        Function2 onSort,
        ItemListContext itemListContext,
        int changed,
        int changed1,
        int defaults
    ) {
        this.viewState = viewState;
        this.showDivider = showDivider;
        this.columnCount = columnCount;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.header = header;
        this.onFavorite = onFavorite;
        this.onShare = onShare;
        this.footer = footer;
        this.onBlock = onBlock;
        this.onReport = onReport;
        this.onUserSelect = onUserSelect;
        this.onReplyClick = onReplyClick;
        this.onLike = onLike;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.showEmpty = showEmpty;
        this.onScroll = onScroll;
        this.onSort = onSort;
        this.itemListContext = itemListContext;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object arg) {
        Composer composer = (Composer) object;
        // The low bit is forced on in the first mask before the update; for example, changed 4
        // becomes 5. changed1 is updated without adding that bit, and defaults is not updated at
        // all.
        int flags = ChangedFlags.update(changed | 1);
        int flags2 = ChangedFlags.update(changed1);
        int flags3 = defaults;
        // The arguments must follow HomeSections' parameter order exactly. Many of them share the
        // type Function2, so swapping two would still compile but would connect the wrong
        // callback.
        HomeSectionComposables.HomeSections(
            viewState,
            showDivider,
            columnCount,
            onRetry,
            onItemClick,
            onItemLongClick,
            header,
            onFavorite,
            onShare,
            footer,
            onBlock,
            onReport,
            onUserSelect,
            onReplyClick,
            onLike,
            onBack,
            onRefresh,
            showEmpty,
            onScroll,
            onSort,
            itemListContext,
            composer,
            flags,
            flags2,
            flags3
        );
        return Unit.INSTANCE;
    }
}
