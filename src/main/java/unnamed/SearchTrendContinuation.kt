/*
 * Fetches the user's search trend for an optional limit and maps every outcome to a Result instead
 * of throwing. The only exception it lets out is cancellation. An API code of 0 yields Success.
 * Any other code, and each exception type, becomes a Failure with its own error type and message.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.search.product.SearchProductTrend
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class SearchTrendContinuation(
    val repository: SearchRepository,
    val limit: Int?,
) {
    suspend operator fun invoke(): Result<SearchProductTrend> {
        return try {
            val response: ApiResult<SearchProductTrend> = repository.apiService.getSearchTrendForUser(limit)

            // A nonzero code such as 401 gives a Failure whose message is "code: 401".
            when (response.code) {
                // If data is null here, the NullPointerException is caught by the last catch and
                // becomes a NetworkError Failure.
                0 -> Result.Success(response.data!!)
                else -> Result.Failure(
                    errorType = RatingErrorType.RatingFailureType,
                    errorMessage = "code: ${response.code}"
                )
            }
        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            Result.Failure(
                errorType = GenericErrorType.UnknownError,
                errorMessage = e.message
            )
        } catch (e: NetworkException) {
            Result.Failure(
                errorType = GenericErrorType.NetworkError,
                errorMessage = e.message
            )
        } catch (e: IOException) {
            // A fixed fallback text is used when the IOException has no message.
            Result.Failure(
                errorType = GenericErrorType.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; otherwise the general Exception catch
            // below would turn it into a Failure.
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: $e")
            Result.Failure(
                errorType = GenericErrorType.NetworkError,
                errorMessage = e.localizedMessage
            )
        }
    }
}
