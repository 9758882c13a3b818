/*
 * Cancels an order as a suspend function. It reads the order and reason ids from the view model
 * and runs a CancelOrderLambda with the force flag through gw.a. It then passes the canceledAt
 * time or an error message back and resets the button state however the call ends.
 */
package unnamed

import com.ralverex.popchillapp.data.models.actions.ActionResponse
import kotlin.coroutines.cancellation.CancellationException

class CancelOrderCoroutine(val viewModel: CancelOrderViewModel, val force: Boolean) :
    suspend (lf4) -> Unit {
    override suspend fun invoke(scope: lf4) {
        try {
            val f = viewModel.repository
            // A null order id or reason id throws here; the catch below logs it and reports an error.
            val longValue = viewModel.orderId.d()!!.toLong()
            val c: Boolean = force
            val intValue = viewModel.reasonId.d()!!.toInt()
            val dse1 = CancelOrderLambda(longValue, c, intValue, f, null)
            when (val result = gw.a(yr5.a, dse1) as ApiResult<*>) {
                is ApiResult.Success<*> -> {
                    // A success whose canceledAt is null throws here and ends as an "Unknown
                    // error" message.
                    val canceledAt = (result.a as ActionResponse).canceledAt!!
                    viewModel.onCanceled(canceledAt)
                }
                
                is ApiResult.Failure<*> -> {
                    val m = result.b ?: ""
                    viewModel.channelManager.i(m)
                }
                
                else -> {
                    viewModel.channelManager.i("Unknown error")
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the coroutine rather than being reported as an
            // error.
            throw e
        } catch (e: Exception) {
            AppLogger3.d("Error: $e")
            viewModel.channelManager.i("Unknown error")
        } finally {
            viewModel.buttonState.k(ButtonState.DEFAULT)
        }
    }
}
