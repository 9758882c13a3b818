package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import unnamed.AppLogger3
import androidx.compose.runtime.internal.ComposableLambda
import unnamed.ComposeHostView
import unnamed.ComposeResultWrapper
import unnamed.CompositionStrategy
import unnamed.CouponItemKey
import unnamed.EventEmitter2
import unnamed.FragmentContentLambda
import unnamed.FragmentResults
import unnamed.GatewayResultCollector
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.ProviderActivationResultListener
import unnamed.ScopeLookup
import unnamed.ViewModelFactoryKt
import unnamed.startAsyncWithDefaults

class PaymentGatewayFragment : Fragment() {

    val viewModel: ComposeResultWrapper by LazyFactory.lazy(LazyMode.NONE) {
        val fragment: Fragment = this
        ViewModelFactoryKt.resolveViewModel(
            ComposeResultWrapper::class,
            viewModelStore,
            fragment.defaultViewModelCreationExtras,
            ScopeLookup.scopeOf(fragment),
            null
        ) as ComposeResultWrapper
    }

    val gatewayService by LazyFactory.lazy(LazyMode.SYNCHRONIZED) {
        ScopeLookup.scopeOf(this).get(EventEmitter2::class, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHostView(requireContext()).apply {
        setViewCompositionStrategy(CompositionStrategy.Default.INSTANCE)
        setContent(ComposableLambda(654123633, true, FragmentContentLambda(this@PaymentGatewayFragment)))
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
        viewModel.refreshProviders()
        AppLogger3.instance.log("onResume - refreshing providers")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        CouponItemKey.scopeFor(viewLifecycleOwner).startAsyncWithDefaults(
            block = GatewayResultCollector(this, null)
        )
        // Handles results posted back by the provider activation screen
        FragmentResults.listen(
            this,
            "provider_activation_result",
            ProviderActivationResultListener(this, 1)
        )
    }
}
