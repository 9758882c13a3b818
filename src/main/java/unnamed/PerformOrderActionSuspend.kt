/*
 * Sends a complete-order or resume-selling request and maps the response code to a Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.complete.OrderActionBody
import com.ralverex.popchillapp.data.models.order.details.ButtonAction

suspend fun OrderRepository.performOrderAction(
    action: ButtonAction,
    orderNo: Long
): Result<Any> {
    AppLogger.log("action: $action, orderNo: $orderNo")
    // Falls back to session 0 when there is no account.
    val session = handler.getAccountAll()?.sessionId ?: 0
    val body = OrderActionBody(orderNo, session)

    // Only COMPLETE_ORDER and RESUME_SELLING exist, and each has its own call.
    val result = when (action) {

        ButtonAction.COMPLETE_ORDER ->
            service.completeOrder(body)

        ButtonAction.RESUME_SELLING ->
            service.resumeSellingProduct(body)
    }

    // Code 0 needs non-null data or !! throws. Code 1 becomes a Failure with the server message.
    // Any other code throws instead of returning a Failure.
    return when (result.code) {
        0 -> Result.Success(result.data!!)
        1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
        else -> throw Exception("Unexpected error with code ${result.code}")
    }
}
