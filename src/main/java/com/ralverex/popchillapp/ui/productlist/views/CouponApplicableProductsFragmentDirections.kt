package com.ralverex.popchillapp.ui.productlist.views

import androidx.navigation.NavDirections
import directions.ActionToProductDetail
import unnamed.ActionToFilterContainer

/** A coupon's products' ways out: to a product, and to the filter sheet. */
class CouponApplicableProductsFragmentDirections private constructor() {
    companion object {
        /** The product [productNo]; the product page takes its number. */
        fun actionNavigationProductFromApplicable(productNo: Long): NavDirections = ActionToProductDetail(productNo)

        fun actionSearchProductFilter(): NavDirections = ActionToFilterContainer(null)
    }
}
