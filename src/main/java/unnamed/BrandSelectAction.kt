package unnamed

import com.ralverex.popchillapp.data.models.search.Brand

/** Invokes the [onBrandSelected] callback with the bound [brand]. */
class BrandSelectAction(
    val onBrandSelected: (Brand) -> Unit, val brand: Brand
) : () -> Unit {
    override fun invoke() = onBrandSelected(brand)
}
