/*
 * Flattens size groups into one adapter list: each group's header row (only when visible) is
 * followed by its size rows with selection marked, and the list is then submitted on the main
 * dispatcher.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.data.models.product.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addHeaderAndSubmitList(
    items: List<ProductSize>,
    selectedSize: Size?,
    adapter: MixedItemAdapter2
) {
    val adapterItems = mutableListOf<MixedItemAdapter2.ListItem>()
    items.forEach { item ->
        if (item.visibility) {
            adapterItems.add(
                MixedItemAdapter2.ListItem.SizeType(
                    item.id,
                    item.type
                )
            )
        }
        adapterItems.addAll(item.sizes.map { model ->
            model.apply {
                // Mutates the shared model in place; with a null selectedSize no row is selected.
                isSelected = selectedSize?.id == id
            }
            MixedItemAdapter2.ListItem.SizeItem(model)
        }
        )
    }

    withContext(Dispatchers.Main) {
        adapter.submitList(adapterItems)
    }

}
