/*
 * Fetches cancel-order reasons on the Default dispatcher and stores them in the view model on
 * success; on failure or on a thrown exception it only logs.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetCancelOrderReasonsCoroutine(
    private val viewModel: CancelOrderViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        try {
            val orderRepository = viewModel.orderRepository
            try {
                val result = withContext(Dispatchers.Default) {
                    OrderCancelReasonsFetch(orderRepository, forceRefresh)()
                }
                if (result is ApiOutcome.Success) {
                    viewModel.reasons.set(result.value)
                } else {
                    AppLogger.i("Unable to get report reasons")
                }
            } catch (e: Exception) {
                AppLogger.e("getReportReasons Error: $e")
            }
        } finally {
            // Runs after success, failure and exception alike, so loading is always cleared when
            // run ends.
            viewModel.loading.set(false)
        }
    }
}
