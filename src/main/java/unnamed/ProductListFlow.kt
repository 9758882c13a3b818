/*
 * Each collect call subscribes to repository.source anew and sends every value through a fresh
 * ProductListCollector bound to that caller's collector and viewModel.
 */
package unnamed

import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductListFlow(
    private val repository: EventFlow,
    private val viewModel: HomeComposeViewModel
) : Flow<PagingData<UserProductDisplay>> {

    override suspend fun collect(collector: FlowCollector<PagingData<UserProductDisplay>>) {
        repository.source.collect(ProductListCollector(collector, viewModel))
    }

}
