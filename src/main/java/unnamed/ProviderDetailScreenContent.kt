package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment

/**
 * A payment provider's details (what the compiled ProviderDetailContent shows): the view model's
 * provider, or the one handed to the screen until it has one, in ProviderActionScaffold; back
 * leaves, the apply button asks to apply, the state check loads the state again, the fee link and
 * the text's links open their pages.
 */
@Composable
fun ProviderDetailScreenContent(fragment: ProviderDetailFragment) {
    val providerState = fragment.viewModel.resultState.collectAsStateWithLifecycle()
    val isLoading = fragment.viewModel.loadingState.collectAsStateWithLifecycle().value
    val isProcessing = fragment.viewModel.dismissedState.collectAsStateWithLifecycle().value
    val provider = providerState.value ?: fragment.args.provider
    ProviderActionScaffold(provider, isLoading, isProcessing, { fragment.findNavController().navigateUp() },
        FragmentDeferredAction(1, fragment, providerState), FragmentModeAction(fragment, 1), FragmentActionInvoker(fragment, 0),
        NavigationCallback(fragment, 2))
}
