package unnamed

import kotlinx.coroutines.Dispatchers

class OrderCancelCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val orderId: Long
) {
    suspend fun run() {
        val messageState = viewModel.message
        val buttonState = viewModel.selectedFilter

        try {
            when (val result = apiResult(Dispatchers.IO, CancelOrderLambda(orderId, true, 25, viewModel.repository))) {
                is ApiOutcome.Success -> {
                    val cancelledAt = result.data.canceledAt
                    OrderDetailsViewModel.onCanceled(viewModel, cancelledAt!!)
                }
                is ApiOutcome.Failure -> {
                    // A failure without a message posts an empty string.
                    messageState.postValue(result.message ?: "")
                }
                else -> {
                    messageState.postValue("Unknown error")
                }
            }
        } catch (e: Exception) {
            // Thrown exceptions are only logged, and no message is posted.
            AppLogger.debug("Error: $e")
        } finally {
            // Runs on every path, including thrown exceptions, so the button always returns to
            // DEFAULT.
            buttonState.value = ButtonState.DEFAULT
        }
    }
}
