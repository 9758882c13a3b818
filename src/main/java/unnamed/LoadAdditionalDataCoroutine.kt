/*
 * Starts six independent coroutines in the given scope, one for each ProductViewModel fetch, with
 * no ordering between them. Only the last Job, the stock-status fetch, is returned, so the caller
 * cannot track or await the other five.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadAdditionalDataCoroutine(
    val viewModel: ProductViewModel,
    val sortOrder: Int,
    val lastUpdated: Long,
    val retryCount: Int
) {
    operator fun invoke(coroutineScope: CoroutineScope): Job {
        coroutineScope.launch {
            ProductViewModel.fetchVariants(viewModel, sortOrder, lastUpdated)
        }

        coroutineScope.launch {
            ProductViewModel.fetchBrandDetails(viewModel)
        }

        coroutineScope.launch {
            // uiState is read when this coroutine runs and cast to ProductUiState, so any other
            // state type throws inside this coroutine only.
            val title = (viewModel.uiState.value as ProductUiState).title
            ProductViewModel.fetchSimilarByTitle(viewModel, lastUpdated, title)
        }

        coroutineScope.launch {
            ProductViewModel.fetchPriceHistory(viewModel, retryCount, lastUpdated)
        }

        coroutineScope.launch {
            ProductViewModel.fetchReviews(viewModel)
        }

        return coroutineScope.launch {
            ProductViewModel.fetchStockStatus(viewModel)
        }
    }
}
