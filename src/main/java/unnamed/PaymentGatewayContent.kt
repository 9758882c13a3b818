package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.wallet.views.PaymentGatewayFragment

/**
 * The payment gateway's screen (what the compiled FragmentContentLambda and FragmentContent show):
 * the view model's banner, providers and identity-form state in BannerList; back leaves the
 * screen, the banner's action opens its page, a provider opens its details once no banner asks for
 * the identity form.
 */
@Composable
fun PaymentGatewayContent(fragment: PaymentGatewayFragment) {
    val bannerState = fragment.viewModel.bannerFlow.collectAsStateWithLifecycle()
    val items by fragment.viewModel.itemsFlow.collectAsStateWithLifecycle()
    val enabled by fragment.viewModel.enabledFlow.collectAsStateWithLifecycle()
    BannerList(bannerState.value, items, enabled, { fragment.findNavController().navigateUp() },
        PaymentGatewayChangeAction(fragment), PaymentProviderClickHandler(fragment, bannerState))
}
