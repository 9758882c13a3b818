/*
 * Cold Flow that wraps a source of UserProduct pages. Each collect starts collecting the source
 * and sends its pages through a ProductListMappingCollector, which maps them with the products
 * list and passes them to the caller's collector.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData

class ProductListMappingFlow(
    private val source: Flow<PagingData<UserProduct>>,
    private val products: MutableList<Long>?
) : Flow<PagingData<UserProductDisplay>> {

    override suspend fun collect(collector: FlowCollector<PagingData<UserProductDisplay>>) {
        source.collect(
            ProductListMappingCollector(
                downstream = collector,
                products = products
            )
        )
    }
}
