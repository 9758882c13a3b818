package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads the refund reasons into [DisputeViewModel.reasons] on success, hands failures
 *  to the error handler and always clears [DisputeViewModel.isSubmitting]. */
fun DisputeViewModel.RefundReasonsFetchJob(): suspend CoroutineScope.() -> Unit = {
    try {
        when (val result = disputeRepository.getRefundReasons()) {
            is Result.Success -> reasons.value = result.data
            is Result.Failure -> handleError(result.error)
        }
    } catch (e: Exception) {
        // Thrown exceptions, including cancellation, are only logged here and never reach
        // handleError.
        AppLogger.error("getDisputeReasons Error: $e")
    } finally {
        isSubmitting.value = false
    }
}
