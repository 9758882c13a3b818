package unnamed

import com.ralverex.popchillapp.data.models.order.details.ReceiveBodyForDelete
import java.util.Objects

suspend fun OrderRepository.deleteSellerReceivingInfoSuspend(receivingSettingId: Long): Result<Any?> {
    AppLogger.d("seller id: $receivingSettingId")

    val accountDetails = accountDetailsData.getAccount()

    val sessionId = accountDetails.sessionId

    AppLogger.d("sessionId: $sessionId")

    // The session id goes in the request body, next to the setting id in the call.
    val response = apiService.deleteSellerReceivingInfo(receivingSettingId, ReceiveBodyForDelete(sessionId))

    with(response){

        // Code 0 is success and requires non-null data; 1 is a failure carrying the message; any
        // other code throws.
        return when (code) {

            0 -> {
                Result.Success(
                    data = Objects.requireNonNull(data)
                )
            }
            1 -> {
                Result.Failure(
                    RatingErrorType.RatingFailureType,
                    data = message
                )
            }
            else -> throw Exception("Unexpected error with code ${response.code}")
        }
    }
}
