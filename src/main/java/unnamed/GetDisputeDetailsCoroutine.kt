/*
 * Fetches dispute details for one order on the IO dispatcher, then publishes them, posts the
 * server message, or forwards the error to the view model.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDisputeDetailsCoroutine(
    val viewModel: DisputeViewModel,
    val orderId: Long,
    val forceRefresh: Boolean
) {

    /**
     * withContext returns to the caller's context, so the view model writes happen there rather
     * than on IO.
     */
    suspend operator fun invoke() {
        val disputeRepository = viewModel.disputeRepository
        when (val result = withContext(Dispatchers.IO) {
            orderDisputeCoroutine(
                repository = disputeRepository,
                orderId = orderId,
                isBuyer = forceRefresh
            )
        }) {
            is ApiOutcome.Success -> {
                // Codes other than 0 and 1 are ignored.
                when (result.value.code) {
                    0 -> viewModel.disputeDetails.value = result.value.data!!
                    1 -> viewModel.postMessage(result.value.message)
                }
            }

            is ApiOutcome.Failure -> {
                viewModel.handleError(result.errorType, result.message)
            }
        }
    }
}
