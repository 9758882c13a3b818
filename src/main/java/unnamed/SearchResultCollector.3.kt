/*
 * Applies PagingTransforms to each emitted paging result with a yki built from the recent ids. It
 * then clears loading and passes the result to pagingState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector<T>(
    val viewModel: SearchProductsViewModel,
    val results: List<Long>?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as PagingFlowFactory
        val pager = yki(results, null)
        PagingTransforms.transform(result, pager)
        viewModel.setLoading(false)
        viewModel.pagingState.n(null, result)
    }
}
