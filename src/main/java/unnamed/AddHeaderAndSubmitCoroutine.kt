/*
 * Flattens product sizes into adapter rows and submits them on the main thread; sizes of a hidden
 * type are still listed, just without a header row above them.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addHeaderAndSubmitList(
    productSizes: List<ProductSize>,
    adapter: SizeListAdapter2
) {
    val items = mutableListOf<SizeListAdapter2.SizeListItem>()
    // Add a header for each visible size type, followed by its sizes
    productSizes.forEach { productSize ->
        if (productSize.visibility) {
            items.add(SizeListAdapter2.SizeListItem.SizeType(
                productSize.id, productSize.type))
        }
        items.addAll(productSize.sizes.map { SizeListAdapter2.SizeListItem.SizeItem(it)
        })
    }
    // The list is built on the caller's dispatcher, but submitList must run on the main thread.
    withContext(Dispatchers.Main) {
        adapter.submitList(items)
    }
}
