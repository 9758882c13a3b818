/*
 * Builds two fixed choices from value and title pairs and marks the one whose value equals the
 * shared shippingValue. A tapped choice writes its value back to that same shippingValue and then
 * pops this screen. Because the view model is scoped to the activity, the listing form reads the
 * new value from the same instance when it comes back into view.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseBindingFragment
import unnamed.FragmentListingSelectShippingMethodBinding
import unnamed.ListProductViewModel
import unnamed.ShipmentMethodAdapter

/**
 * Who covers the listing's shipping, the seller or the buyer (the listing's shipping value, sent as
 * shipping_covered_by): the current one is marked, and a tap sets it and goes back to the form.
 */
class SellerSelectShippingFragment : BaseBindingFragment<FragmentListingSelectShippingMethodBinding>(FragmentListingSelectShippingMethodBinding::inflate) {
    /**
     * Scoped to the activity, so this screen and the listing form share one instance and its
     * shippingValue.
     */
    private val listingViewModel: ListProductViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = getString(R.string.listing_shipping)
        // This screen offers only the back button in its header; the header's action button is
        // hidden.
        binding.header.actionButton.visibility = View.GONE
        binding.header.backButton.setOnClickListener { findNavController().navigateUp() }
        // Selection compares raw values: if shippingValue is null or holds any other value,
        // neither "seller" nor "buyer" is marked. Both list fields of each ShipmentMethod are left
        // empty here.
        val choices = listOf("seller" to R.string.listing_shipping_seller, "buyer" to R.string.listing_shipping_buyer).map { (value, title) ->
            ShipmentMethod(getString(title), value, emptyList(), emptyList()).apply { isSelected = value == listingViewModel.shippingValue.value }
        }
        binding.recyclerView.adapter = ShipmentMethodAdapter(ShipmentMethodAdapter.OnClickListener { method, _ ->
            listingViewModel.shippingValue.value = method.value
            // The value is set before navigateUp, so the form already holds it when it returns.
            findNavController().navigateUp()
        }).apply { submitList(choices) }
    }
}
