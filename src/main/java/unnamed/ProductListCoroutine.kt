package unnamed

import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

/**
 * A product_list section's products: the first page of the list that the section's endpoint
 * serves, shown in the holder's list. A section without an endpoint, or a failed call, leaves the
 * list as it is. [state] is the section list's shared state, which the load does not change.
 */
class ProductListCoroutine(
    private val state: StateFlow<Any?>,
    private val holder: ProductListViewHolder,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = holder.binding.section?.url ?: return
        val api = KoinJavaComponent.get<ProductApi>(ProductApi::class.java)
        val products = try {
            api.getProductsByUrl(url, 1, null).data.items
        } catch (e: Exception) {
            AppLogger.d("product list section $url failed: $e")
            return
        }
        holder.adapterLazy.value.submitList(products.map { it.toUserProductDisplay() })
    }
}
