package unnamed

import com.ralverex.popchillapp.data.models.payment.Banner
import com.ralverex.popchillapp.ui.wallet.views.PaymentGatewayFragment

/** The gateway banner's action: opens the page the banner names (the identity form), in the app when it is one of its links. */
class PaymentGatewayChangeAction(private val fragment: PaymentGatewayFragment) : (Any) -> Unit {
    override fun invoke(banner: Any) {
        fragment.handleDeepLink((banner as Banner).actionUrl)
    }
}
