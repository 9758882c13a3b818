package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment

/** A brand row of the brand step: the listing picks the brand (done then closes the step). */
class BrandSelectHandler(private val fragment: SelectBrandFragment, private val kind: Int) : (BrandDisplay) -> Unit {
    override fun invoke(brand: BrandDisplay) {
        fragment.listingViewModel.selectBrand(brand.id)
    }
}
