/*
 * Turns each product page destination into a NavDirections, pairing a navigation action id with a
 * bundle of its arguments in the one private Action holder.
 */
package com.ralverex.popchillapp.ui.product

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The product page's actions, with their arguments. */
class ProductFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * selectPosition defaults to 0, so callers that leave it out pass 0 under
         * "selectPosition".
         */
        fun actionProductFragmentToCommentVideoListFragment(videos: Array<String>, selectPosition: Int = 0): NavDirections =
            Action(R.id.action_productFragment_to_commentVideoListFragment, bundleOf("videos" to videos, "selectPosition" to selectPosition))

        fun actionProductFragmentToProductEditFragment(productNo: Long): NavDirections =
            Action(R.id.action_productFragment_to_productEditFragment, bundleOf("productNo" to productNo))

        /**
         * The sold-out, relist and delete factories all put the product number under "arg", the
         * key ListingStatusSheet reads as its productNo.
         */
        fun actionProductFragmentToSoldOutDialogFragment(arg: Long): NavDirections =
            Action(R.id.action_productFragment_to_soldOutDialogFragment, bundleOf("arg" to arg))

        fun actionProductFragmentToRelistFragment(arg: Long): NavDirections =
            Action(R.id.action_productFragment_to_relistFragment, bundleOf("arg" to arg))

        fun actionProductFragmentToDeleteListingFragment(arg: Long): NavDirections =
            Action(R.id.action_productFragment_to_deleteListingFragment, bundleOf("arg" to arg))
    }
}
