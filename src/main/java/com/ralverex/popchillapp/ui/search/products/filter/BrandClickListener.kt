package com.ralverex.popchillapp.ui.search.products.filter

import com.ralverex.popchillapp.data.models.product.FilterBrand

/** A tapped brand of the brand page is chosen, or no longer chosen if it was. */
class BrandClickListener(private val fragment: FilterBrandFragment) : (FilterBrand) -> Unit {
    override fun invoke(brand: FilterBrand) {
        fragment.brandViewModel.selectedBrandIds.value = fragment.brandViewModel.selectedBrandIds.value.let {
            if (brand.id in it) it - brand.id else it + brand.id
        }
    }
}
