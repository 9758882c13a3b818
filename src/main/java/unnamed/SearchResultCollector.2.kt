/*
 * Casts each emitted value to PagingFlowFactory and stores it in the view model's searchResults; a
 * value of any other type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Helper class for collecting search results.
 */
class SearchResultCollector<T>(
    private val viewModel: MyProfileViewModel,
    private val productIds: List<Long>?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as PagingFlowFactory
        data.map(ToggleSavedProductContinuation(productIds, null))
        viewModel.searchResults.value = data
    }
}
