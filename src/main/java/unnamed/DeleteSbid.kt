/*
 * Sends a delete request for an sbid, with the given authorization, through the shared API
 * navigator. It wraps the response in Result.Success, or turns each kind of exception into a
 * Result.Failure with a matching error type.
 */
package unnamed

import com.ralverex.popchillapp.data.DeleteSbidBody
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import unnamed.ErrorType.Request.NetworkError
import unnamed.ErrorType.Request.UnknownError

suspend fun deleteSbid(sbid: String, authorization: String): Result<ApiResult> {
    return try {
        val response = ApiProvider.navigator.deleteSbid(
            authorization,
            DeleteSbidBody(sbid)
        )
        AppLog.debug("deleteSbid result: $response")
        response.let {
            Result.Success(it)
        }
    } catch (e: HttpException) {
        // HTTP errors are mapped by toFailureResult, and the explicit return leaves the function
        // directly.
        return e.toFailureResult()
    } catch (e: NoNetworkException) {
        // A missing connection is reported as UnknownError, not NetworkError.
        Result.Failure(type = UnknownError, message = e.message)
    } catch (e: NetworkException) {
        Result.Failure(type = NetworkError, message = e.message)
    } catch (e: IOException) {
        // A fixed fallback message is used when the exception carries none.
        Result.Failure(type = NetworkError, message = e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops rather than becoming a failure. This
        // clause must stay above the catch-all Exception clause.
        throw e
    } catch (e: Exception) {
        AppLog.error("deleteSbid Error: $e")
        Result.Failure(type = NetworkError, message = e.message)
    }
}
