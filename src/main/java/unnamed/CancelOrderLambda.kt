/*
 * Cancels an order as buyer or seller and maps the API response code to an outcome. It reads the
 * stored account for its session id, builds the cancel body, calls the order API and converts the
 * reply.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.order.cancel.CancelOrderBody

internal class CancelOrderLambda(
    private val orderId: Long,
    private val isBuyer: Boolean,
    private val reasonId: Int,
    private val orderRepository: OrderRepository
) : suspend () -> ApiOutcome<ActionResponse> {

    override suspend fun invoke(): ApiOutcome<ActionResponse> {
        AppLogger.log("orderNo: $orderId")
        AppLogger.log("isBuyer: $isBuyer")
        AppLogger.log("reasonId: $reasonId")
        // The !! throws a NullPointerException if no account is stored.
        val account: Account = orderRepository.handler.getAccountAll()!!
        // The session id itself is kept out of the log.
        AppLogger.log("sessionId: [hidden]")
        // isBuyer picks the role string, "buyer" or "seller"; the last field is always an empty
        // string.
        val body = CancelOrderBody(
            orderId,
            if (isBuyer) "buyer" else "seller",
            reasonId,
            account.sessionId,
            "")
        val response: ApiResult<ActionResponse> = orderRepository.api.cancelOrder(body)
        return when (response.code) {
            0 -> {
                // The !! throws if a code-0 reply carries no data.
                Result.Success(response.data!!)
            }
            1 -> {
                // Code 1 becomes a Failure carrying the server's message. Any other code, for
                // example 2, throws, so callers must catch it.
                Result.Failure(RatingErrorType.RatingFailureType, response.message)
            }
            else -> throw Exception(
                "Unexpected error with code ${response.code}"
            )
        }
    }

}
