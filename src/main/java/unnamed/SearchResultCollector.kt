/*
 * Casts each emitted value to PagingFlowFactory, passes it with the saved ids to
 * PagingTransforms.withSavedIds, then stores it in _searchResults.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector<T>(
    val viewModel: SearchProductsViewModel,
    val resultIds: List<Long>?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pagingDataNow = value as PagingFlowFactory
        PagingTransforms.withSavedIds(pagingDataNow, SavedIdsUpdater(resultIds, null))
        viewModel._searchResults.value = pagingDataNow
    }
}
