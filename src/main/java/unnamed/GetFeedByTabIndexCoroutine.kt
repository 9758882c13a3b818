/*
 * Builds the paged feed for one tab. clearSessionCaches returns viewer data, and that data is
 * attached to every item. The tab's closet stream is obtained on Dispatchers.Default, items are
 * mapped there, and the paging flow is cached in the view model scope. Each collected page is
 * written to pageFlow, and loading is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetFeedByTabIndexCoroutine(
    private val viewModel: FeedViewModel,
    private val tabIndex: Int,
) {

    suspend fun run() {
        val viewerData = viewModel.repository.clearSessionCaches()
        val pageMap = viewModel.closetSource
        val rawStream = withContext(Dispatchers.Default) {
            FetchClosetCoroutine(tabIndex, pageMap)
        }
        val smoothStream = rawStream
            .map { page ->
                page.map { src ->
                    src.apply {
                        // apply changes each item in place and passes the same object on.
                        setViewer(viewerData)
                    }
                }
            }
            .flowOn(Dispatchers.Default)
            .cachedIn(viewModel.viewModelScope)
        smoothStream.collect { page ->
            viewModel.pageFlow.value = page
            viewModel.loading.value = false
        }
    }
}
