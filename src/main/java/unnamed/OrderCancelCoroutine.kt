/*
 * Cancels an order on the IO dispatcher and reports the result through the view model: success
 * passes on the cancellation time, and failure posts its message or an empty string.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.cancellation.CancellationException

class OrderCancelCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val orderId: Long
) {
    suspend fun run() {
        val messageState = viewModel.message
        val buttonState = viewModel.buttonState

        try {
            when (val result = apiResult(Dispatchers.IO, CancelOrderLambda(orderId, true, 25, viewModel.repository))) {
                is ApiOutcome.Success -> {
                    val cancelledAt = result.data.canceledAt
                    // A null canceledAt throws here, and the generic catch reports it as Unknown
                    // error.
                    OrderDetailsViewModel.onCanceled(viewModel, cancelledAt!!)
                }
                is ApiOutcome.Failure -> {
                    messageState.postValue(result.message ?: "")
                }
                else -> {
                    messageState.postValue("Unknown error")
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as an error.
            throw e
        } catch (e: Exception) {
            // Thrown exceptions are logged and reported as an error.
            AppLogger.debug("Error: $e")
            messageState.postValue("Unknown error")
        } finally {
            // Runs on every path, including cancellation.
            buttonState.value = ButtonState.DEFAULT
        }
    }
}
