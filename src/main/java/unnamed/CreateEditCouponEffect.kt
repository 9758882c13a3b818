package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateEditCouponEffect(
    private val viewModel: CreateCouponViewModel,
    private val callbacks: CouponNavigationCallbacks
) {
    /**
     * Each flow is collected in its own coroutine because collect suspends until its flow ends.
     * All three collectors stop when the given scope is cancelled.
     */
    operator fun invoke(lifecycleScope: CoroutineScope) {
        // Create success - pass the created coupon response to the handler
        lifecycleScope.launch {
            viewModel.events.collect { response ->
                callbacks.onCreateCouponSuccess(response)
            }
        }

        // Edit success - pass the coupon response to the handler
        lifecycleScope.launch {
            viewModel.toasts.collect { response ->
                callbacks.onUpdateCouponSuccess(response)
            }
        }

        // Error messages
        lifecycleScope.launch {
            viewModel.navigationEvents.collect { error ->
                callbacks.onShowError(error)
            }
        }
    }
}
