/*
 * Bottom sheet that lists the shipment methods passed in the navigation arguments and makes sure
 * one of them is marked selected. Tapping a method stores it in the previous back stack entry's
 * saved state under "checkout shipment" and closes the sheet.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod

import unnamed.FragmentListingSelectShippingMethodBinding
import androidx.navigation.NavArgsLazy
import unnamed.SelectShippingFragmentArgs
import unnamed.ShipmentMethodAdapter
import unnamed.ViewBindingBottomSheetFragment

class SelectShippingFragment : ViewBindingBottomSheetFragment<FragmentListingSelectShippingMethodBinding>(FragmentListingSelectShippingMethodBinding::inflate) {
    private val navArgs: SelectShippingFragmentArgs by NavArgsLazy(SelectShippingFragmentArgs::class) {
        // Opening this sheet without an arguments bundle fails here on first access.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private var shippingMethods: List<ShipmentMethod>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toList gives a new list holding the same ShipmentMethod objects, so setting isSelected
        // below changes the objects passed in the arguments.
        shippingMethods = navArgs.data?.toList()
        val mainBinding = binding!!
        val recyclerView = mainBinding.recyclerView
        val header = mainBinding.header

        mainBinding.lifecycleOwner = viewLifecycleOwner
        mainBinding.title = getString(R.string.checkout_shipping_info_fragment_title)
        header.actionButton.visibility = View.GONE

        header.backButton.setOnClickListener { findNavController().navigateUp() }

        // Setup adapter
        val adapter = ShipmentMethodAdapter(ShipmentMethodAdapter.OnClickListener { method, _ ->
            findNavController().previousBackStackEntry?.savedStateHandle?.let {
                // This runs only when a previous entry exists; otherwise the tap does nothing and
                // the sheet stays open.
                it.set("checkout shipment", method)
                findNavController().navigateUp()
            }
        })

        // For example, [A(false), B(true)] leaves B selected and changes nothing, while [A(false),
        // B(false)] marks A. A null or empty list gets no selection.
        var hasSelected = false
        shippingMethods?.forEach {
            if (it.isSelected) hasSelected = true
        }

        // just use first one if previous selected not fund
        if (!hasSelected && !shippingMethods.isNullOrEmpty()) {
            shippingMethods!![0].isSelected = true
        }

        adapter.submitList(shippingMethods)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }
}
