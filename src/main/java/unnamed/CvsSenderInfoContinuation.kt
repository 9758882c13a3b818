/*
 * Fetches the CVS sender detail from the order API and maps every outcome to a Result. Code 0
 * gives Success with the data, code 1 gives a server Failure with the response message, and each
 * caught exception type gives its own Failure.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.confirm.SenderDetail
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException
import unnamed.AppLogger.logger

class CvsSenderInfoContinuation(
    val repository: OrderRepository,
) {
    suspend fun invokeSuspend(): Result<SenderDetail> {
        return try {
            val response = repository.api.getCvsSenderInfo()
            // Any other code throws here and falls into the last catch, so it ends as a
            // NetworkError Failure with no message. Null data on code 0 ends the same way through
            // the !! check.
            when (response.code) {
                0 ->
                    Result.Success(
                        response.data!!,
                    )

                1 ->
                    Result.Failure(
                        ErrorType.Server.RatingFailureType,
                        response.message,
                    )
                else ->
                    throw Exception("Unexpected error with code ${response.code}")
            }
        } catch (e: HttpException) {
            logger.log("HttpException: $e")
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.Common.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.Common.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(ErrorType.Common.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // This rethrow is needed because the final Exception catch would otherwise catch
            // cancellation and return a Failure instead of letting the coroutine cancel.
            throw e
        } catch (e: Exception) {
            logger.log("Error: $e")
            Result.Failure(ErrorType.Common.NetworkError, null)
        }
    }
}
