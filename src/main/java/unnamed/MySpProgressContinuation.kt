/*
 * Fetches the SP progress for userId and turns the response, or any caught exception, into a
 * Result. Cancellation is rethrown so it is never turned into a Failure.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

class MySpProgressContinuation(
    val repository: UserRepository,
    val userId: String,
) {
    suspend fun invokeSuspend(): Result<SpProgress> {
        return try {
            val response = repository.api.getMySpProgress(userId)

            // Codes other than 0 and 1 return an UnknownErrorType Failure directly instead of
            // throwing. Null data on code 0 still throws and ends in the last catch.
            when (response.code) {
                0 -> Result.Success(response.data!!)
                1 -> Result.Failure(ErrorType.Server.RatingFailureType, response.message)
                else -> Result.Failure(ErrorType.Common.UnknownErrorType, null)
            }
        } catch (e: HttpException) {
            logger.log("getMySpProgress - HttpException: $e")
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.Common.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.Common.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.Common.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log("getMySpProgress - Error: $e")
            // Here the message passed on is the exception's localized message, which may be null.
            Result.Failure(ErrorType.Common.NetworkError, e.localizedMessage)
        }
    }
}
