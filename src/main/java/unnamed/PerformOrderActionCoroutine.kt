/*
 * Runs an order action through the repository while firstFilter shows LOADING, and the finally
 * block resets it to DEFAULT on every exit path. Success publishes the action paired with true to
 * buttonAction, Failure goes to handleError, and any other exception posts a generic message.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.details.ButtonAction
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun OrderDetailsViewModel.performOrderActionCoroutine(orderId: Long, action: ButtonAction) {
    firstFilter.value = ButtonState.LOADING

    try {
        when (val result = repository.performOrderAction(action = action, orderNo = orderId)) {
            is ApiOutcome.Success -> {
                buttonAction.value = Pair(action, true)
            }
            is ApiOutcome.Failure -> {
                handleError(result.type, result.message)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation of the coroutine isn't swallowed by the general catch below.
        throw e
    } catch (e: Exception) {
        // A code other than 0 or 1, or a failed call, is reported as an error.
        AppLogger.debug("Error: $e")
        message.postValue("Unknown error")
    } finally {
        firstFilter.value = ButtonState.DEFAULT
    }
}
