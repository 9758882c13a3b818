/*
 * Builds the action that opens the category sheet again for a deeper layer of categories.
 */
package com.ralverex.popchillapp.ui.listing.views

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.CategoryDisplay

/** The category sheet's action (listing_navigation): another sheet for a deeper layer. */
class SelectCategoryFragmentDirections private constructor() {
    /**
     * Pairs the action id with its bundle.
     */
    private data class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        /**
         * The list becomes an array because a bundle holds arrays, not lists. bundleOf throws
         * unless CategoryDisplay is Parcelable or Serializable.
         */
        fun actionSelectCategoryFragmentSelf(categories: List<CategoryDisplay>): NavDirections =
            Action(R.id.action_select_category_fragment_self, bundleOf("categories" to categories.toTypedArray()))
    }
}
