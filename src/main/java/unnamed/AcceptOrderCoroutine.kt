/*
 * Accepts one order through the view model's repository, written as a suspend (CoroutineScope) ->
 * Unit block so it can be launched directly. A success result stores the returned accepted time, a
 * failure goes to handleError, and any other result posts "Unknown error". Thrown exceptions are
 * only logged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.actions.ActionResponse
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class AcceptOrderCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val orderId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val acceptStatus = viewModel
        val buttonState = acceptStatus.status
        try {
            val acceptResult = acceptStatus.repository.acceptOrder(orderId)
            when (acceptResult) {
                is Result.Success<*> -> {
                    // The !! throws when the response has no acceptedAt, which lands in the catch
                    // below.
                    val acceptedTime: Date = (acceptResult.value as ActionResponse).acceptedAt!!
                    acceptStatus.updateAcceptedTime(acceptedTime)
                }
                is Result.Failure<*> -> {
                    acceptStatus.handleError(
                        acceptResult.apiError,
                        acceptResult.exception,
                    )
                }
                else -> {
                    acceptStatus.statusDescription.postValue("Unknown error")
                }
            }
        } catch (e: Exception) {
            ErrorHandlerLog.d("Error: $e")
        } finally {
            // Runs on success, failure and exception alike, so the button never stays in its busy
            // state.
            buttonState.setValue(ButtonState.DEFAULT)
        }
    }
}
