/*
 * Entry screen for creating a coupon. It hosts a Compose bottom action bar whose three callbacks
 * go back or open the create/edit form. Only the third callback passes isFromFansGift = true.
 */
package com.ralverex.popchillapp.ui.coupon.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import unnamed.BottomActionBar

/**
 * 建立優惠券
 * */
class CreateCouponFragment : Fragment() {
    /**
     * Returns a ComposeView instead of inflating a layout, so the inflater and container go
     * unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view detaches from its window or is released
            // from a pooling container, not when the fragment's view lifecycle ends.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                CreateCouponContent()
            }
        }
    }

    /** Back, a seller's coupon, or a gift for new followers: both are made on the create/edit coupon form. */
    @Composable
    private fun CreateCouponContent() = BottomActionBar(
        { findNavController().navigateUp() },
        { findNavController().navigate(R.id.action_createCoupon_to_createEditCoupon) },
        { findNavController().navigate(R.id.action_createCoupon_to_createEditCoupon, bundleOf("isFromFansGift" to true)) },
    )
}
