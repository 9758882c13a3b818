package com.ralverex.popchillapp.ui.explore.views

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class ExploreBrandListFragmentDirections private constructor() {
    private data class ActionExploreBrandListFragmentToExploreBrandProductsFragment(
        val brandId: Int,
        val brandName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_exploreBrandListFragment_to_exploreBrandProductsFragment

        /** The destination is the compose product list, which reads a brand's id as its brands and names the list after it. */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("brands", brandId.toString())
                result.putString("title", brandName)
                return result
            }
    }

    companion object {
        fun actionExploreBrandListFragmentToExploreBrandProductsFragment(brandId: Int, brandName: String): NavDirections =
            ActionExploreBrandListFragmentToExploreBrandProductsFragment(brandId, brandName)
    }
}
