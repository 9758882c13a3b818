package unnamed

import android.widget.Toast
import com.ralverex.popchillapp.ui.wallet.views.PaymentGatewayFragment
import kotlinx.coroutines.CoroutineScope

/** Shows, while the gateway's view is up, each message of a provider load that failed. */
class GatewayResultCollector(private val fragment: PaymentGatewayFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.messages.collect { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show() }
    }
}
