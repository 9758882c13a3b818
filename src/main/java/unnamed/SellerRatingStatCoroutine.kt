/*
 * Calls the remote seller-rating-stat endpoint and turns both its response code and any thrown
 * error into a Result. API codes map to success or typed failures, and each exception family maps
 * to a network or HTTP failure.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Fetches the seller rating statistics and maps the API result and any network error to a [Result].
 */
suspend fun AccountRepository2.getSellerRatingStat(sellerId: Long): Result<*> {
    return try {
        val result = remoteSource.getSellerRatingStat(sellerId)
        // Code 0 returns the data as success, code 1 carries the server message as a request
        // failure, and any other code is an unknown error without a message.
        when(result.code) {
            0 -> Result.Success(result.data!!)
            1 -> Result.Failure(ErrorType.Server.RequestFailed, result.message)
            else -> Result.Failure(ErrorType.Common.UnknownError, null)
        }
    } catch (e: HttpException) {
        AppLogger.d("getSellerRatingStat - HttpException: $e")
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        Result.Failure(ErrorType.Common.NoNetworkError, e.message)
    } catch (e: NetworkException) {
        Result.Failure(ErrorType.Common.NetworkError, e.message)
    } catch (e: IOException) {
        Result.Failure(ErrorType.Common.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of being caught by
        // the general Exception clause below.
        throw e
    } catch (e: Exception) {
        AppLogger.d("getSellerRatingStat - Error: $e")
        Result.Failure(ErrorType.Common.NetworkError, e.localizedMessage)
    }
}
