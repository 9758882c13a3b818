package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.databinding.FragmentBillingOrderDetailsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.BillingDetailsAdapter
import unnamed.BillingDetailsFragmentArgs
import unnamed.OnClickSpan
import unnamed.WalletViewModel
import unnamed.createClickPair
import unnamed.setClickableSpans

/**
 * 帳單詳細頁
 *
 */

class BillingDetailsFragment :
    BaseBindingFragment<FragmentBillingOrderDetailsBinding>(FragmentBillingOrderDetailsBinding::inflate) {

    /**
     * Koin scopes this view model to this fragment, not to the navigation graph.
     */
    private val billingViewModel by viewModel<WalletViewModel>()
    private val navArgs by navArgs<BillingDetailsFragmentArgs>()

    private val adapter = BillingDetailsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        billingViewModel.apply {
            // The fetch is repeated on every view creation, including a return from the back
            // stack.
            viewModelScope.launch {
                getStripeBillingDetail(navArgs.billingId)
            }

            // 帳單清單返回
            navigateBack.observe(viewLifecycleOwner, Observer {
                // Only true navigates; false emissions are ignored.
                if (it) findNavController().popBackStack()
            })

            // Loading
            isLoading.observe(viewLifecycleOwner, Observer { isProgress ->
                binding.recyclerView.isVisible = !isProgress
            })

            // 帳單資訊
            billingDetails.observe(viewLifecycleOwner, Observer { billingList ->
                val list = mutableListOf<Any>()
                // Rows are built only when at least one LineItem exists. A list with 3 line items
                // becomes header + 3 + footer = 5 rows.
                if (billingList != null) {

                    val costItem = billingList.find { it is BillingDetails.LineItem }
                    if (costItem != null) {
                        // billingId and created are read from the view model through apply.
                        list.add(BillingDetails.Header(billingId = billingId, created = created))
                        list.addAll(billingList)
                        list.add(BillingDetails.Footer)
                    }
                }
                // A null list, or one with no LineItem, submits an empty list and clears any
                // earlier rows.
                adapter.submitList(list)
            })
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = billingViewModel
            // The page shows the billing number, while the fetch above uses billingId.
            billingId = navArgs.billingNumber
            toolbar.setupWithNavController(findNavController())
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)

            actionView.setClickableSpans(
                link = "Stripe 後台".createClickPair(OnClickSpan { openStripeSuggest() })
            )
        }
    }

    private fun openStripeSuggest() {
        // vm is set in onViewCreated; if it is null, the tap does nothing.
        binding.vm?.let {
            findNavController().navigate(
                BillingDetailsFragmentDirections.actionBillingDetailsFragmentToChatFragment(
                    shopId = it.shopId
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }

}
