/*
 * Requests a repeat payment for orderNo using the stored account's session ID, and maps the
 * reply's code to a Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.complete.OrderActionBody
import unnamed.ErrorType.RatingErrorType

class PayAgainActionLambda(
    private val orderNo: Long,
    private val repository: OrderRepository
) {

    suspend operator fun invoke(): Result<Any> {
        AppLogger.logger.debug("orderNo: $orderNo")
        // Throws NullPointerException if no account is stored.
        val sessionId = repository.handler.getAccountAll()!!.sessionId
        return repository.service.payAgain(OrderActionBody(orderNo, sessionId)).let { response ->
            when (response.code) {
                1 -> Result.Failure(
                    errorType = RatingErrorType.RatingFailureType,
                    errorMessage = response.message
                )

                // Code 0 requires non-null data, and any code other than 0 or 1 throws instead of
                // returning a failure.
                0 -> Result.Success(response.data!!)

                else -> throw Exception("Unexpected error with code ${response.code}")
            }
        }
    }
}
