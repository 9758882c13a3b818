/*
 * For each incoming paging value, reads the repository's liked ids and passes them with the page
 * to u5f.d. It then emits the result to the downstream collector.
 */
package unnamed

import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.flow.FlowCollector

class ProductListCollector<T>(
    private val collector: FlowCollector<PagingData<UserProductDisplay>>,
    private val viewModel: HomeComposeViewModel
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // This is an unchecked cast, so a null or non-PagingData value throws here before anything
        // is emitted.
        val products = (value as PagingData<UserProductDisplay>)
        // If getLikedIds returns null, likeIds is null too.
        val likeIds = viewModel.homeRepository.likes.getLikedIds()?.toHashSet()
        val transform =
            u5f.d(
                products,
                UserProductDisplayLambda(likeIds, null)
            )
        collector.emit(transform)
    }
}
