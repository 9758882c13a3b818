package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket

class CheckoutCouponCollector(
    private val viewModel: CouponViewModel,
    private val callbacks: CheckoutCouponNavigationCallbacks
) {
    // Forwards every ticket emitted by the view model to the navigation callback.
    suspend fun collect(): Nothing {
        viewModel.useCouponFlow.collectEach { ticket: CouponTicket ->
            callbacks.onNavigateDetail(ticket)
        }
        // Reached only if collection ends; throwing satisfies the Nothing return type.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
