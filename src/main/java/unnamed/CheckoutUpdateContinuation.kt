/*
 * Recomputes checkout details from a coupon, a country and a coin choice, plus the shipment and
 * payment methods held in the UI state, then stores the returned order amount. A failure outcome
 * goes to onResultDefault, and a thrown error is logged unless it is a cancellation.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.CheckoutInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

// Suspend function: 'updateCheckoutDetail'
suspend fun CheckoutComposeViewModel.updateCheckoutDetail(
    couponId: Long,
    country: String,
    useCoin: Boolean
) {
    try {
        // An unselected method is sent as an empty string rather than null.
        val shipmentMethod = _uiState.value.shipmentMethod.value?.value ?: ""
        val paymentMethod = _uiState.value.paymentData.value?.value ?: ""
        val update = checkoutRepository.updateCheckoutDetail(
            couponId = couponId,
            country = country,
            useCoin = useCoin,
            shipmentMethod = shipmentMethod,
            paymentMethod = paymentMethod,
            selectedIndex = selectedIndex
        )

        // On success the amount is written to the UI state first, and then updateOrderAmount
        // receives the same value. Any other outcome type throws NoWhenBranchMatchedException,
        // which the catch below logs.
        when (update) {
            is ApiOutcome.Success<*> -> {
                _uiState.update {
                    it.copy(orderAmount = (update.value as CheckoutInfo).orderAmount)
                }
                updateOrderAmount((update.value as CheckoutInfo).orderAmount)
            }

            is ApiOutcome.Failure -> onResultDefault(
                update.message,
                update.code
            )

            else -> throw NoWhenBranchMatchedException()
        }
        return
    } catch (e: Exception) {
        // Rethrowing cancellation lets the coroutine stop normally; otherwise the cancellation
        // would be logged like an error.
        if (e is CancellationException) throw e
        // Any other exception, including one from the repository call, is only logged; the caller never
        // sees it.
        AppLogger.d("update checkout detail error: $e")
        return
    }
}
