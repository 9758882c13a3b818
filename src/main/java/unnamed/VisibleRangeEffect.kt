/*
 * Suspends while collecting a grid's first and last visible item indices, passing each new range
 * to the callback.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun VisibleRangeEffect(
    visible: State<Boolean>,
    listState: LazyGridState,
    onVisibleRangeChanged: (firstVisibleItemIndex: Int, lastVisibleItemIndex: Int) -> Unit
) {
    // Visibility is read only once on entry, so a later change does not stop an active collection.
    if (!visible.value) return
    // Second value is first index plus visible count minus one: first 10, 5 visible gives 14.
    snapshotFlow { listState.firstVisibleItemIndex to (listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size - 1) }
        .distinctUntilChanged()
        .collect { (firstVisibleItemIndex, lastVisibleItemIndex) ->
            onVisibleRangeChanged(firstVisibleItemIndex, lastVisibleItemIndex)
        }
}
