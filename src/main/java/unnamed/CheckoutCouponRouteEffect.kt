/*
 * Shows a pending message from Compose state as a snackbar and then asks the coupon list view
 * model to clear it, so each message is shown once.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState3

class CheckoutCouponRouteEffect(
    private val value: MutableState3<String?>,
    private val callbacks: CheckoutCouponNavigationCallbacks,
    private val navigator: CouponListViewModel
) {
    operator fun invoke() {
        val msg = value.value
        if (msg != null) {
            callbacks.onShowSnackBar(msg)
            navigator.clearMessage()
        }
    }
}
