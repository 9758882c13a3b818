package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import androidx.compose.runtime.internal.ComposableLambda
import unnamed.ComposeHostView
import unnamed.CoroutineErrors
import unnamed.CouponItemKey
import unnamed.ErrorLogger2
import unnamed.FlowUtils
import unnamed.LazyFactory
import unnamed.LazyMode
import androidx.navigation.NavArgsLazy
import unnamed.ProviderContentLambda
import unnamed.ProviderDetailFragmentArgs
import unnamed.ScopeLookup
import unnamed.SubmissionViewModel
import unnamed.ViewModelFactoryKt
import unnamed.startAsyncWithDefaults

class ProviderDetailFragment : Fragment() {

    val args: ProviderDetailFragmentArgs by NavArgsLazy(ProviderDetailFragmentArgs::class) {
        val fragment: Fragment = this
        val arguments = fragment.arguments
        if (arguments == null) {
            ErrorLogger2.fail("Fragment ", fragment, " has null arguments")
        }
        arguments
    }

    val viewModel: SubmissionViewModel by LazyFactory.lazy(LazyMode.NONE) {
        val fragment: Fragment = this
        ViewModelFactoryKt.resolveViewModel(
            SubmissionViewModel::class,
            viewModelStore,
            fragment.defaultViewModelCreationExtras,
            ScopeLookup.scopeOf(fragment),
            null
        ) as SubmissionViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHostView(requireContext()).apply {
        setContent(ComposableLambda(-296802831, true, ProviderContentLambda(this@ProviderDetailFragment, 1)))
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }

    suspend fun collectResultMessage() {
        val messages = viewModel.message2
        val collector = ProviderDetailResultCollector(this@ProviderDetailFragment)
        FlowUtils.collect(messages) { result -> collector.collect(result) }
        CoroutineErrors.fail("SharedFlow never completes, this call should never return.")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel._resultState.compareAndSet(null, args.provider)
        CouponItemKey.scopeFor(viewLifecycleOwner).startAsyncWithDefaults {
            collectResultMessage()
        }
    }
}
