/*
 * Fetches the sales challenge from the repository's remote source and turns every outcome except
 * cancellation into a Result instead of throwing. Response code 0 gives success with the data,
 * code 1 a rating failure with the server message, and any other code an unknown error. HTTP 401
 * becomes Unauthorized. Other failures become NetworkError carrying their message, except
 * NoNetworkException, which becomes UnknownError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.SalesChallengeResult
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class SalesChallengeCoroutine(val repository: AccountRepository) {

    suspend operator fun invoke(): Result<SalesChallengeResult> {
        try {
            val resp = repository.remoteSource.getSalesChallenge()
            AppLogger.log("getSalesChallenge result: $resp")
            return when (resp.code) {
                // If code 0 arrives without data, data!! throws, and the generic catch below
                // returns NetworkError.
                0 -> Result.Success(resp.data!!)
                1 -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, resp.message)
                else -> Result.Failure(ErrorType.CommonErrorType.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            AppLogger.logError("getSalesChallenge - HttpException: $e")
            return when (e.code()) {
                401 -> Result.Failure(ErrorType.CommonErrorType.Unauthorized, null)
                else -> Result.Failure(ErrorType.CommonErrorType.NetworkError, e.localizedMessage)
            }
        } catch (e: NoNetworkException) {
            // This catch comes before the NetworkException and IOException catches, so it wins
            // even if NoNetworkException is a subtype of either.
            return Result.Failure(ErrorType.CommonErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            return Result.Failure(ErrorType.CommonErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            // A fixed message is used when the exception carries none.
            return Result.Failure(ErrorType.CommonErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Exception catch below does not swallow the
            // coroutine's cancellation.
            throw e
        } catch (e: Exception) {
            AppLogger.logError("getSalesChallenge - Error: $e")
            return Result.Failure(ErrorType.CommonErrorType.NetworkError, e.localizedMessage)
        }
    }
}
