package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads the refund reasons into [OrderDisputeViewModel.reasons] on success, hands failures
 *  to the error handler and always clears [OrderDisputeViewModel.isSubmitting]. */
fun OrderDisputeViewModel.RefundReasonsFetchJob(): suspend CoroutineScope.() -> Unit = {
    try {
        when (val result = disputeRepository.getRefundReasons()) {
            is Result.Success -> (reasons as MutableValue<Any?>).value = result.data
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
