/*
 * Waits 200 ms, then navigates from checkout to the payment methods screen. It passes the
 * shipment's payment methods as an array and the current payment value, and either may be null.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment
import kotlinx.coroutines.delay

private suspend fun CheckoutFragment.loadPaymentMethods() {
    delay(200)
    findNavController().navigateSafely(
        CheckoutToPaymentMethodsDirections(
            checkoutViewModel.state.value.shipment.data?.paymentMethods?.toTypedArray(),
            checkoutViewModel.state.value.payment.data?.value
        )
    )
}
