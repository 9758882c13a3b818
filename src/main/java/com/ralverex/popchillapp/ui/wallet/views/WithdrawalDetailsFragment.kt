/*
 * Shows one withdrawal, chosen by the id navigation argument, and starts loading it as soon as the
 * view exists. The Compose content and the fragment share one WalletViewModel instance, aliased
 * here: each error message it posts becomes a toast, and any value on lastApiUrl closes the screen
 * by popping the back stack, as the back action also does.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralverex.popchillapp.ui.wallet.views.WithdrawalScreens.AmountHeader as WithdrawalDetailsContent
import unnamed.WithdrawalDetailsFragmentArgs
import unnamed.WalletViewModel as WithdrawalDetailsViewModel

class WithdrawalDetailsFragment : Fragment() {
    private val detailsViewModel: WithdrawalDetailsViewModel by viewModel()

    /**
     * Read lazily from the fragment's arguments; navArgs throws if the fragment has no arguments.
     */
    private val navArgs: WithdrawalDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WithdrawalDetailsContent(
                    walletViewModel = detailsViewModel,
                    onBack = { findNavController().popBackStack() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val withdrawalId = navArgs.id
        // This is launched on the view model's scope, not the view lifecycle, so the fetch
        // continues through a view recreation and is cancelled only when the view model is
        // cleared.
        detailsViewModel.viewModelScope.launch {
            detailsViewModel.fetchWithdrawalDetails(withdrawalId)
        }

        detailsViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // The emitted value is unused; any emission is taken as the signal to leave.
        detailsViewModel.lastApiUrl.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Clarity is paused whenever this screen returns to the front.
        Clarity.pause()
    }
}
