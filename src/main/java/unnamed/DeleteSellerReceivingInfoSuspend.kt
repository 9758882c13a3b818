/*
 * Deletes a seller's saved receiving setting, sending the account's session id in the request
 * body. Response code 0 maps to success, 1 to a failure carrying the server message, and any other
 * code throws.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.details.ReceiveBodyForDelete
import java.util.Objects

suspend fun OrderRepository.deleteSellerReceivingInfoSuspend(receivingSettingId: Long): Result<Any?> {
    AppLogger.d("seller id: $receivingSettingId")

    val accountDetails = handler.getAccountAll()

    // With no account details, the session id falls back to 0 and the request is still sent.
    val sessionId = accountDetails?.sessionId ?: 0

    AppLogger.d("sessionId: <hidden>")

    val response = service.deleteSellerSavedReceivingInfo(receivingSettingId, ReceiveBodyForDelete(sessionId))

    with(response){

        return when (code) {

            0 -> {
                // requireNonNull throws NullPointerException if a code-0 response has null data.
                Result.Success(
                    data = Objects.requireNonNull(data)
                )
            }
            1 -> {
                Result.Failure(
                    RatingErrorType.RatingFailureType,
                    errorMessage = message
                )
            }
            else -> throw Exception("Unexpected error with code ${response.code}")
        }
    }
}
