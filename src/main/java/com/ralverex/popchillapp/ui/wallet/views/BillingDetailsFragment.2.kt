/*
 * Shows a bill page from a data-binding layout: the billingNumber argument goes into the layout's
 * billingId, and the "Stripe 後台" text in actionView becomes a link. The link opens the chat screen
 * for the shop id of the layout's vm.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.databinding.FragmentBillingOrderDetailsBinding
import unnamed.BaseBindingFragment
import unnamed.BillingDetailsFragmentArgs
import unnamed.OnClickSpan
import unnamed.createClickPair
import unnamed.setClickableSpans

/**
 * The rest of BillingDetailsFragment's first-commit text: the bill's number argument and the
 * "Stripe 後台" link. (The rest of the page stands in BillingDetailsFragment.kt.)
 */

class BillingDetailsFragment :
    BaseBindingFragment<FragmentBillingOrderDetailsBinding>(FragmentBillingOrderDetailsBinding::inflate) {

    /**
     * Read lazily from the fragment's arguments; the first access throws if the arguments are
     * missing.
     */
    private val navArgs by navArgs<BillingDetailsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            billingId = navArgs.billingNumber

            actionView.setClickableSpans(
                link = "Stripe 後台".createClickPair(OnClickSpan { openStripeSuggest() })
            )
        }
    }

    private fun openStripeSuggest() {
        // If no vm is bound to the layout, tapping the link does nothing.
        binding.vm?.let {
            findNavController().navigate(
                BillingDetailsFragmentDirections.actionBillingDetailsFragmentToChatFragment(
                    shopId = it.shopId
                )
            )
        }
    }

}
