package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.ui.wallet.views.PaymentGatewayFragment

/** The gateway's answer to the provider activation result (variant 1): the providers load again, so the new state shows. */
class ProviderActivationResultListener(private val fragment: PaymentGatewayFragment, private val variant: Int) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        fragment.viewModel.refreshProviders()
    }
}
