package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment

/**
 * The brand step's row that offers the search text as a brand: the text becomes the custom brand
 * (id Int.MIN_VALUE, in place of an earlier one), offered above the brands, and the listing picks it.
 */
class ColorSet(private val fragment: SelectBrandFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(query: String) {
        val model = fragment.listingViewModel
        val custom = BrandDisplay(Int.MIN_VALUE, query, alias = null)
        model.brands.value = listOf(custom) + model.brands.value.orEmpty().filter { it.id != Int.MIN_VALUE }
        model.brandSelection.value = custom
        model.selectBrand(Int.MIN_VALUE)
    }
}
