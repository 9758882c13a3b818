package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list back to its first item when a sticky header is present and the index is 0.
 */
class ProductListStickyHeaderSuspend(
    private val block: (@Composable () -> Unit)?,
    private val itemIndex: Int,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing unless a header block is given and the index is 0.
        if (block != null && itemIndex == 0) {
            // Offset 0 puts the first item flush with the top of the list.
            listState.scrollToItem(0, 0)
        }
    }
}
