/*
 * Sends analytics for item lists being viewed and items being clicked. The composable logs at most
 * one view event per run of its effect. The effect restarts whenever data or context changes.
 */
package unnamed

import unnamed.Analytics as AnalyticsLogger2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * 自動追蹤 view_item_list 事件
 *
 * 使用 snapshotFlow 監聽可觀察的 content
 */
@Composable
fun TrackViewItemList(
    data: Any?,
    context: ItemListContext?,
    scope: ListScopeIds = ListScopeIds.DEFAULT,
    content: () -> List<Item>
) {
    // Keeps the running effect reading the newest content lambda without restarting it when only
    // the lambda changes.
    val currentContent = rememberUpdatedState(content)
    LaunchedEffect(data, context) {
        // With no context, nothing is tracked for this key.
        if (context == null) return@LaunchedEffect

        // first() suspends until a snapshot yields a non-empty list, then completes. If the effect
        // is cancelled before that, no event is sent.
        snapshotFlow { currentContent.value() }
            .filter { it.isNotEmpty() }
            .first()
            .let { items ->
                trackViewItemList(context, items, scope)
            }
    }
}

/**
 * 追蹤選中商品事件
 */
fun trackSelectItem(context: ItemListContext, itemId: Long, selectMode: String? = null, directUpsell: String? = null) {
    // The item ID is sent as its decimal string. The unnamed fifth argument is always null.
    AnalyticsLogger2.logClickedItem(
        listId = context.id,
        listName = context.name,
        productOptionId = itemId.toString(),
        selectMode = selectMode,
        null,
        directUpsell = directUpsell
    )
}

fun trackViewItemList(context: ItemListContext, items: List<Item>, scope: ListScopeIds) {
    // The composable already filters out empty lists, but direct callers can still pass one.
    if (items.isEmpty()) return

    AnalyticsLogger2.logItemList(
        listId = context.id,
        listName = context.name,
        items = items,
        scope = scope
    )
}
