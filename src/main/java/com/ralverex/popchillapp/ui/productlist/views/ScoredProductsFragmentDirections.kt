package com.ralverex.popchillapp.ui.productlist.views

import androidx.navigation.NavDirections
import directions.ActionToProductDetail

/** Where the scored products lead: the product page of a card's product, with the list it was in. */
object ScoredProductsFragmentDirections {
    fun actionPageScoredProductsToPageProductList(productId: String, name: String?, sid: String?): NavDirections =
        ActionToProductDetail(productId.toLong(), itemListId = sid, itemListName = name)
}
