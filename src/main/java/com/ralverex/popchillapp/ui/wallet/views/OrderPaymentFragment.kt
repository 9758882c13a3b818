/*
 * Hosts OrderPaymentScreen in Compose with a fragment-scoped DashboardViewModel. It picks the
 * opening tab from the tabType argument and turns the screen's back, order and payout taps into
 * navigation calls.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.accompanist.themeadapter.appcompat.AppCompatTheme
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DashboardViewModel
import unnamed.MainViewModel
import unnamed.OrderPaymentScreen

class OrderPaymentFragment : Fragment() {

    /**
     * Koin view model owned by this fragment, so each fragment instance gets its own.
     */
    private val viewModel by viewModel<DashboardViewModel>()
    private val sharedViewModel by activityViewModels<MainViewModel>()

    var orderId: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            // The composition is disposed with the fragment's view, not with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The tab is 1 only when tabType is exactly "completed"; missing arguments, a
                // missing tabType or any other text gives 0. Orders open order details with
                // isBuyer false, and payouts open payout details with the payout id.
                AppCompatTheme {
                    // The "completed" tab type opens the payouts made.
                    OrderPaymentScreen(
                        if (arguments?.getString("tabType") == "completed") 1 else 0,
                        viewModel,
                        onBack = { findNavController().navigateUp() },
                        onOrderClick = { findNavController().navigate(R.id.action_to_order_details, bundleOf("orderNo" to it, "isBuyer" to false)) },
                        onPayoutClick = { findNavController().navigate(R.id.payoutDetailFragment, bundleOf("id" to it)) },
                    )
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pauses Clarity on every resume.
        Clarity.pause()
    }
}
