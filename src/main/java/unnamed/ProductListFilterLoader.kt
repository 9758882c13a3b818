/*
 * Loads a filtered, paged product list and publishes each PagingData to the view model. Each
 * product is marked with whether its number is in the account's saved ids. The saved ids are read
 * once when loading starts, and the stream is obtained on the IO dispatcher. load() suspends while
 * it collects, until the flow completes or the caller is cancelled.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import androidx.lifecycle.viewModelScope
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * 筛选商品列表加载器
 */
internal class ProductListFilterLoader(
    private val viewModel: ProductListViewModel,
    private val id: Long,
    private val listType: String,
) {
    suspend fun load() {
        val query = viewModel.buildQuery()

        AppLogger.logger.info("getProductListWithFilter - query: $query")

        val collectedList = viewModel.accountRepository.savedProductIds.value
        // A copy, so later changes to the repository's list do not reach this load. Collected
        // state is read once per load.
        val collectedSet: java.util.ArrayList<Long>? = collectedList?.let { ArrayList(it) }

        AppLogger.logger.info("getFilterProductListStream - id: $id, listType: $listType query: $query")
        val flow =
            withContext(Dispatchers.IO) {
                viewModel.repository.getFilterProductListStream(id, listType, query)
            }
        val stateFlow =
            flow
                .map { pagingData ->
                    pagingData.map { product ->
                        val isCollected = collectedSet?.contains(product.no) ?: false
                        product.toUserProductDisplay(isCollected)
                    }
                }.cachedInScope(viewModel.viewModelScope)
        // Each emission replaces pagingData.value, so the view model always holds the latest page
        // data.
        stateFlow.collect {
            viewModel.pagingData.value = it
        }
    }
}
