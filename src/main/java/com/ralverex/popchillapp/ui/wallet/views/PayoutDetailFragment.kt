package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import androidx.compose.runtime.internal.ComposableLambda
import unnamed.ComposeHostView
import unnamed.CompositionStrategy
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.PayoutContentLambda
import unnamed.PayoutViewModel
import unnamed.ScopeLookup
import unnamed.ViewModelFactoryKt

class PayoutDetailFragment : Fragment() {

    val viewModel: PayoutViewModel by LazyFactory.lazy(LazyMode.NONE) {
        val fragment: Fragment = this
        ViewModelFactoryKt.resolveViewModel(
            PayoutViewModel::class,
            viewModelStore,
            fragment.defaultViewModelCreationExtras,
            ScopeLookup.scopeOf(fragment),
            null
        ) as PayoutViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHostView(requireContext()).apply {
        setViewCompositionStrategy(CompositionStrategy.Default.INSTANCE)
        setContent(ComposableLambda(236677841, true, PayoutContentLambda(this@PayoutDetailFragment)))
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }
}
