/*
 * Sits between a source of UserProduct pages and a downstream collector. It maps each page item by
 * item to UserProductDisplay with the products id list, then emits the mapped page downstream.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import androidx.paging.map

class ProductListMappingCollector(
    private val downstream: FlowCollector<PagingData<UserProductDisplay>>,
    private val products: MutableList<Long>?
) : FlowCollector<PagingData<UserProduct>> {

    override suspend fun emit(value: PagingData<UserProduct>) {
        // A new UserProductDisplayMapper is built for each item.
        val mapped = value.map { item ->
            UserProductDisplayMapper(products).map(item)
        }
        downstream.emit(mapped)
    }
}
