/*
 * Shows one provider passed in through navigation arguments and reports a submission outcome in a
 * dialog. The argument seeds the view model once, then a view-scoped coroutine feeds each
 * messageState value to ProviderDetailResultCollector.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralverex.popchillapp.ui.search.products.views.ralverexAppTheme as AppTheme
import unnamed.ErrorLogger2
import androidx.navigation.NavArgsLazy
import unnamed.ProviderDetailFragmentArgs
import unnamed.ProviderDetailScreenContent
import unnamed.SubmissionViewModel

class ProviderDetailFragment : Fragment() {

    /**
     * Arguments are read lazily on first access; a null bundle is reported through
     * ErrorLogger2.fail before being returned.
     */
    val args: ProviderDetailFragmentArgs by NavArgsLazy(ProviderDetailFragmentArgs::class) {
        val fragment: Fragment = this
        val arguments = fragment.arguments
        if (arguments == null) {
            ErrorLogger2.fail("Fragment ", fragment, " has null arguments")
        }
        arguments
    }

    val viewModel: SubmissionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent { AppTheme { ProviderDetailScreenContent(this@ProviderDetailFragment) } }
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }

    suspend fun collectResultMessage() {
        val messages = viewModel.messageState
        val collector = ProviderDetailResultCollector(this@ProviderDetailFragment)
        messages.collect { result -> collector.collect(result) }
        // Collecting this flow suspends until the coroutine is cancelled, so this line runs only
        // if collection ever returns normally.
        error("SharedFlow never completes, this call should never return.")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds only while the state is still null, so a recreated view keeps the view model's
        // current provider instead of resetting it to the argument.
        viewModel._resultState.compareAndSet(null, args.provider)
        viewLifecycleOwner.lifecycleScope.launch {
            collectResultMessage()
        }
    }
}
