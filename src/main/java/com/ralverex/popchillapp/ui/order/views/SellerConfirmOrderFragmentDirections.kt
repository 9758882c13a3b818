/*
 * Builds the navigation from the seller's order confirmation to the camera screen, putting the
 * order id under "orderId", the key the camera screen reads its order number from.
 */
package com.ralverex.popchillapp.ui.order.views

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class SellerConfirmOrderFragmentDirections private constructor() {
    private data class ActionSellerConfirmOrderFragmentToCameraFragment(val orderId: Int) : NavDirections {
        override val actionId: Int get() = R.id.action_sellerConfirmOrderFragment_to_cameraFragment
        override val arguments get() = bundleOf("orderId" to orderId)
    }

    companion object {
        fun actionSellerConfirmOrderFragmentToCameraFragment(orderId: Int): NavDirections = ActionSellerConfirmOrderFragmentToCameraFragment(orderId)
    }
}
