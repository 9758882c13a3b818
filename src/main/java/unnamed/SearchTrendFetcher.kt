/*
 * Loads search trends from the repository's API service and turns every result into an ApiOutcome
 * instead of throwing. A code of 0 gives a Success holding the data. Any other code, and each
 * thrown exception type, becomes a Failure with an error type and a message.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects
import unnamed.ErrorType.GenericErrorType
import unnamed.ErrorType.RatingErrorType

class SearchTrendFetcher(private val repository: SearchRepository) {
    suspend fun fetch(): ApiOutcome<Any> {
        return try {
            val apiResult = repository.apiService.getSearchTrendV2()
            if (apiResult.code == 0) {
                // If data is null, requireNonNull throws; the generic handler below catches that
                // and reports it as NetworkError.
                ApiOutcome.Success(Objects.requireNonNull(apiResult.data))
            } else {
                // A non-zero code carries only the number, so code 7 yields the message "code: 7".
                ApiOutcome.Failure(
                    RatingErrorType.RatingFailureType,
                    "code: " + apiResult.code,
                )
            }
        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (noNetWorkException: NoNetworkException) {
            ApiOutcome.Failure(GenericErrorType.UnknownError, noNetWorkException.message)
        } catch (networkException: NetworkException) {
            ApiOutcome.Failure(GenericErrorType.NetworkError, networkException.message)
        } catch (networkException: IOException) {
            // An IOException with a null message falls back to the fixed text.
            ApiOutcome.Failure(GenericErrorType.NetworkError, networkException.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a Failure by the
            // catch-all below.
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: $e")
            ApiOutcome.Failure(GenericErrorType.NetworkError, e.localizedMessage)
        }
    }
}
