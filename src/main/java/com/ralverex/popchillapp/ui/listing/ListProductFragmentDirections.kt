/*
 * Builds the listing form's navigation actions. Each one carries either just an action id or an id
 * with a bundle of the arguments its destination reads.
 */
package com.ralverex.popchillapp.ui.listing

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The listing form's actions (listing_navigation), with their arguments. */
class ListProductFragmentDirections private constructor() {
    /**
     * A data class, so two actions with the same id and equal bundles compare equal.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionGlobalToNotification(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_notification)

        /**
         * The "title" key matches the argument key that EditProductTitleFragment reads to fill its
         * text box.
         */
        fun actionToEditProductTitle(title: String): NavDirections =
            Action(R.id.action_to_edit_product_title, bundleOf("title" to title))

        /**
         * The "description" key matches the argument key that EditProductDescriptionFragment
         * reads.
         */
        fun actionToEditProductDescription(description: String): NavDirections =
            Action(R.id.action_to_edit_product_description, bundleOf("description" to description))

        fun actionToEditProductPhoto(): NavDirections = ActionOnlyNavDirections(R.id.action_to_edit_product_photo)

        fun actionToConditionDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_condition_detail)

        fun actionToBrandList(): NavDirections = ActionOnlyNavDirections(R.id.action_to_brand_list)

        /**
         * All three values go to the size screen as they are, the two ids as longs.
         */
        fun actionToSelectProductSize(categoryId: Long, productSpecificationId: Long, productSizeType: String): NavDirections =
            Action(
                R.id.action_to_select_product_size,
                bundleOf("categoryId" to categoryId, "productSpecificationId" to productSpecificationId, "productSizeType" to productSizeType)
            )

        fun actionToEditProductSizeType(): NavDirections = ActionOnlyNavDirections(R.id.action_to_edit_product_size_type)

        fun actionToEditProductStyle(): NavDirections = ActionOnlyNavDirections(R.id.action_to_edit_product_style)

        fun actionToProductProfit(): NavDirections = ActionOnlyNavDirections(R.id.action_to_product_profit)

        fun actionToSelectCategory(): NavDirections = ActionOnlyNavDirections(R.id.action_to_select_category)

        fun actionToSelectAccessory(): NavDirections = ActionOnlyNavDirections(R.id.action_to_select_accessory)

        /**
         * A null category is sent as -1L, because a bundle cannot hold a null Long under this key.
         * For example, null becomes -1 and 12 stays 12.
         */
        fun actionToSellerSelectShipping(category: Long?): NavDirections =
            Action(R.id.action_to_seller_select_shipping, bundleOf("category" to (category ?: -1L)))
    }
}
