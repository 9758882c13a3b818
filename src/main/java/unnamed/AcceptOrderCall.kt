/*
 * Accepts one order by sending its number through the repository's service, logging the number
 * first, and turns the reply code into a Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.details.AcceptOrderBody

class AcceptOrderCall(
    private val orderNo: Long,
    private val repository: OrderRepository
) {

    operator suspend fun invoke(): Result<*> {
        AppLogger.log("orderNo: " + this@AcceptOrderCall.orderNo)

        val response = this@AcceptOrderCall.repository.service.acceptOrder(
            AcceptOrderBody(this@AcceptOrderCall.orderNo)
        )

        // Code 0 requires non-null data or the !! throws; code 1 becomes a server failure carrying
        // the message; any other code throws.
        return when (response.code) {
            0 -> Result.Success(response.data!!)
            1 -> Result.Failure(ErrorType.Server.RatingFailureType, response.message)
            else -> throw Exception("Unexpected error with code " + response.code)
        }
    }
}
