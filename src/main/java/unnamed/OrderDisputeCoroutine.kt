/*
 * Fetches the dispute details for an order in the buyer or seller role and wraps the response as a
 * success, or maps each kind of exception to a failure with an error type and message.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.order.dispute.DisputeDetails
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun orderDisputeCoroutine(
	repository: OrderRepository,
	orderId: Long,
	isBuyer: Boolean
): ApiOutcome<ApiResult<DisputeDetails>> = try {
	val role = if (isBuyer) "buyer" else "seller"
	val response = repository.service.getDisputeDetails(orderId, role)
	Result.Success(response)
} catch (e: HttpException) {
	AppLogger.d("HttpException: $e")
	toFailureResult(e)
} catch (e: NoNetworkException) {
	Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
} catch (e: NetworkException) {
	Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
} catch (e: IOException) {
	// Falls back to a fixed message when the exception carries none.
	Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
} catch (e: CancellationException) {
	// Rethrown so that coroutine cancellation propagates instead of becoming a failure; this
	// clause must stay before the generic Exception catch.
	throw e
} catch (e: Exception) {
	AppLogger.d("Error: $e")
	Result.Failure(ErrorType.GenericErrorType.NetworkError, null)
}
