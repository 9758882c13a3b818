/*
 * Last collector in the product list chain; it writes each page it receives into the view model's
 * pagingState, replacing the previous value.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData

class ProductListStateCollector(
    private val viewModel: ProductListViewModel
) : FlowCollector<PagingData<UserProductDisplay>> {

    override suspend fun emit(value: PagingData<UserProductDisplay>) {
        viewModel.pagingState.value = value
    }
}
