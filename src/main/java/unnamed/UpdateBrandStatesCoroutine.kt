/*
 * Toggles the selected flag of each brand whose id matches brandId and republishes the list.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay

class UpdateBrandStatesCoroutine(
    val viewModel: ProductBrandViewModel,
    val brandId: Int
) {
    operator fun invoke() {
        val updatedList = mutableListOf<BrandDisplay>()

        // A null list leaves brands unchanged; duplicate matching ids each flip.
        viewModel.brands.value?.let { currentList ->
            updatedList.addAll(currentList)
            updatedList.forEach { brand ->
                if (brand.id == brandId) {
                    brand.isSelected = !brand.isSelected
                }
            }
            viewModel.brands.value = updatedList
        }
    }
}
