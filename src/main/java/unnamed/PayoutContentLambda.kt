package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.wallet.views.PayoutDetailFragment

/** The payout details screen's content: back leaves the screen, a link opens in the app's web page. */
@Composable
fun PayoutContentLambda(fragment: PayoutDetailFragment) {
    PayoutScaffold(
        vm = fragment.viewModel,
        onBackClick = { fragment.findNavController().popBackStack() },
        onShowWebView = { url -> UiHelper.openWebView(fragment.requireActivity(), url, true) },
    )
}
