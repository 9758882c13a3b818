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

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("brandId", brandId)
                result.putString("brandName", brandName)
                return result
            }
    }

    companion object {
        fun actionExploreBrandListFragmentToExploreBrandProductsFragment(brandId: Int, brandName: String): NavDirections =
            ActionExploreBrandListFragmentToExploreBrandProductsFragment(brandId, brandName)
    }
}
