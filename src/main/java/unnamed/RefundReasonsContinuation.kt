/*
 * Fetches refund reasons from the repository's service and maps the response code and any thrown
 * exception onto a Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects
import retrofit2.HttpException

class RefundReasonsContinuation constructor(val repository: OrderRepository) {

    suspend operator fun invoke(): Result<List<Reason>> {
        return try {
            val apiResult: ApiResult<List<Reason>> = repository.service.getRefundReasons()
            when (apiResult.code) {
                0 -> {
                    // If data is null, requireNonNull throws NullPointerException, which the final
                    // catch turns into a NetworkError failure with no message.
                    Result.Success(Objects.requireNonNull(apiResult.data))
                }
                1 -> {
                    Result.Failure(ErrorType.RatingErrorType.RatingFailureType, apiResult.message)
                }
                else -> throw Exception("Unexpected error with code " + apiResult.code)
            }
        } catch (e: HttpException) {
            AppLogger3.d("HttpException: $e")
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; Kotlin's CancellationException is an
            // Exception, so the last catch would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            AppLogger3.d("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.NetworkError, null)
        }
    }
}
