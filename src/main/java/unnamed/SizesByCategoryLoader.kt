/*
 * Loads the sizes for one category into the view model. On success it publishes the size groups
 * and clears the selected size unless some group still offers it. Any other outcome publishes an
 * empty list. isInitializing becomes false after either branch, but it is not reached if getSizes
 * throws.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.data.models.product.Size
import kotlinx.coroutines.CoroutineScope

class SizesByCategoryLoader(
    val viewModel: ListProductViewModel,
    val categoryId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        val selectedSize = viewModel.selectedSize
        when (val sizeResult = viewModel.repository.getSizes(categoryId)) {
            is ApiOutcome.Success -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.sizes.value = sizeResult.data as List<ProductSize>
                // The sizes of every ProductSize group are flattened into one list, so the
                // selection check covers all groups.
                val productSizes = (sizeResult.data as Iterable<*>).iterator()
                val list = mutableListOf<Size>()
                while (productSizes.hasNext()) {
                    val productSize = productSizes.next() as ProductSize
                    list.addAll(productSize.sizes)
                }
                // Keep the current selection only if it is still offered for this category.
                var isSelectionAvailable = false
                // Matching is by id, not by equality. With an empty list or no current selection,
                // the flag stays false and the selection is cleared, which also sets a null
                // selection to null again.
                if (list.isNotEmpty()) {
                    val iterator: Iterator<Size> = list.iterator()
                    while (iterator.hasNext()) {
                        val size = iterator.next()
                        val selected = selectedSize.value as Size?
                        if (selected != null && size.id == selected.id) {
                            isSelectionAvailable = true
                            break
                        }
                    }
                }

                if (!isSelectionAvailable) {
                    selectedSize.value = null
                }
            }
            else -> viewModel.sizes.value = mutableListOf()
        }

        viewModel.isInitializing.value = false
    }
}
