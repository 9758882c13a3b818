/*
 * Runs one product search. It marks loading, saves the query text as a search term on the IO
 * dispatcher and copies the cached recent search ids. It then builds the paging flow on Default
 * and collects its state with SearchResultCollector.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchProducts(viewModel: SearchProductsViewModel) {
    val repository: ProductSearchRepo = viewModel.repository

    viewModel.setLoading(true)
    val query: SearchProductQuery = viewModel.currentQuery()
    Logger.log("searchProducts - query: $query")

    withContext(Dispatchers.IO) {
        saveSearchTermIfNotBlank(query, viewModel)
    }
    // A null cache gives null ids. A non-null list is copied into a new ArrayList before it
    // reaches the collector.
    val recentIds: MutableList<Long>? =
        repository.cacheStore.getRecentSearchIds()?.let { ArrayList(it) }

    val newFlow =
        withContext(Dispatchers.Default) {
            PagingQuery.beginPaging(repository, query)
        }
    val asState =
        StateFlowBuilder.buildStateFlow(newFlow, viewModel.viewModelScope)

    asState.source.collect(
        SearchResultCollector(viewModel, recentIds)
    )
}
