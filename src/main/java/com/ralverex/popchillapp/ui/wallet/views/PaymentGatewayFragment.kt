/*
 * Hosts the payment gateway screen as themed Compose content, backed by a Koin-scoped
 * ComposeResultWrapper view model with EventEmitter2 injected alongside it. Each resume pauses
 * Clarity and has the view model refresh its providers, so coming back from another screen reloads
 * them. Once the view exists, a GatewayResultCollector coroutine runs for the view's lifetime and
 * a listener handles results keyed "provider_activation_result"; both receive this fragment so
 * they can reach its members.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralverex.popchillapp.ui.search.products.views.ralverexAppTheme as AppTheme
import unnamed.AppLogger3
import unnamed.ComposeResultWrapper
import unnamed.EventEmitter2
import unnamed.GatewayResultCollector
import unnamed.PaymentGatewayContent
import unnamed.ProviderActivationResultListener

class PaymentGatewayFragment : Fragment() {

    /**
     * Created lazily by Koin and scoped to this fragment, so it survives view recreation.
     */
    val viewModel: ComposeResultWrapper by viewModel()

    val gatewayService: EventEmitter2 by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Default disposes the composition when the view detaches from its window or is released
        // from a pooling container.
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
        setContent { AppTheme { PaymentGatewayContent(this@PaymentGatewayFragment) } }
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
        viewModel.refreshProviders()
        AppLogger3.instance.logDebug("onResume - refreshing providers")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the collector is cancelled when the view is destroyed and
        // a new one starts with each new view.
        viewLifecycleOwner.lifecycleScope.launch(
            block = GatewayResultCollector(this, null)
        )
        // Handles results posted back by the provider activation screen
        setFragmentResultListener(
            "provider_activation_result",
            ProviderActivationResultListener(this, 1)
        )
    }
}
