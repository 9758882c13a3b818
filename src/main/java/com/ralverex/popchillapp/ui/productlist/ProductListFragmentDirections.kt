package com.ralverex.popchillapp.ui.productlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The older product list's ways out: to the search page and to the cart. */
class ProductListFragmentDirections private constructor() {
    companion object {
        fun actionProductListFragmentToSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_productListFragment_to_searchFragment)

        fun actionProductListFragmentToCartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_productListFragment_to_cartFragment)
    }
}
