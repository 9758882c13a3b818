/*
 * Fills a LazyColumn scope with one item per entry in items. Each item is drawn by a
 * ListItemContent that shares the same list, enabled flag and config state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn 內容 DSL
 */
public final class ListContentLambda2 implements Function1 {

    /** 受觀察的清單資料 */
    public final List items;

    /** 啟用旗標 */
    public final boolean enabled;

    /** 相關設定 */
    public final MutableState config;

    public ListContentLambda2(List items, boolean enabled, MutableState config) {
        this.items = items;
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        LazyListScope scope = (LazyListScope) lazyListScope;
        scope.getClass();
        List localList = items;
        // The item count is read from the list size at this call, so entries added later appear
        // only after this content lambda runs again.
        LazyListScope.itemsWithDefaults(scope, localList.size(), null, new ComposableLambda(-347214762, true, new ListItemContent(localList, enabled, config)), 6);
        return Unit.INSTANCE;
    }
}
