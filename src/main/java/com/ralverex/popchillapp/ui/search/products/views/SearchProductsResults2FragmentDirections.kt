package com.ralverex.popchillapp.ui.search.products.views

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** Where the search results grid leads: a tapped product opens the product page. */
object SearchProductsResults2FragmentDirections {

    /** The product page (the global action to it) for [productNo], with the searched closet's [userId] and the [source]. */
    data class ActionSearchProductsResultsFragmentToPopDetailContainerNavigation(
        val productNo: Long,
        val userId: Int,
        val source: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_product_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("productNo", productNo)
                putInt("userId", userId)
                putString("source", source)
            }
    }

    fun actionSearchProductsResultsFragmentToPopDetailContainerNavigation(productNo: Long, userId: Int, source: String?): NavDirections =
        ActionSearchProductsResultsFragmentToPopDetailContainerNavigation(productNo, userId, source)
}
