/*
 * Waits until the paged list holds more items than the offset, then records the offset and page on
 * the repository and sets isLoading.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import kotlinx.coroutines.flow.first

suspend fun loadProfileContent(
    offset: Int,
    repository: RootNode,
    page: Int,
    lazyPagingItems: LazyPagingItems<SearchResultProduct>,
    isLoading: MutableState<Boolean>
) {
    // A zero or negative offset skips both the wait and the repository update and sets isLoading
    // at once.
    if (offset <= 0) {
        isLoading.value = true
        return
    }

    // Wait until enough items are loaded to reach the offset
    snapshotFlow { lazyPagingItems.itemCount }
        .first { it > offset }

    // Reached only once itemCount exceeds the offset; for example, an offset of 5 needs 6 items.
    repository.setCurrentOffset(offset, page)
    isLoading.value = true
}
