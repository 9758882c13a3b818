/*
 * Loads the popular-tab product stream for one list. It fetches the paging flow on Dispatchers.IO,
 * maps each page through ProductListMappingFlow, caches it in the view model's scope and writes
 * each page into the view model's paging state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoFilterProductListLoader(
    private val viewModel: ProductListViewModel,
    private val listId: Long,
    private val listType: String
) {

    suspend fun load() {
        // The selected ids are copied into a new list once, and this is null when nothing is
        // selected.
        val products = viewModel.filterState.selectedIds()?.let { ArrayList(it) }

        Logger.log("getProductListStream - id: $listId, listType: $listType, tabType: popular")
        val source = withContext(Dispatchers.IO) {
            viewModel.repository.getProductListStream(listId, listType, "popular")
        }
        val flow = ProductListMappingFlow(source, products)
            .cachedIn(viewModel.viewModelScope)

        flow.collect(ProductListStateCollector(viewModel))
    }
}
