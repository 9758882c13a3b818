/*
 * Fetches the notification badge number through the repository's API and wraps it in a
 * RequestResult. Failures are returned as a Failure carrying a GenericErrorType instead of being
 * thrown; cancellation is the one exception to this.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class NotificationBadgeNumberContinuation(val repository: NotificationRepository) {

    suspend operator fun invoke(): RequestResult<Any> {
        return try {
            val apiResult = repository.api.getBadgeNumber()
            // A null data field throws NullPointerException here, which reaches the final
            // Exception branch and becomes a NetworkError failure.
            RequestResult.Success(apiResult.data!!)

        } catch (ok: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating instead of being reported
            // as a failed request.
            throw ok
        } catch (ok: HttpException) {
            // Example: 401 maps to Unauthorized with no message, 404 maps to UnknownErrorType, and
            // 500 maps to NetworkError with "HTTP 500" followed by the response message.
            when (ok.code()) {
                401 -> RequestResult.Failure(
                    errorType = GenericErrorType.Unauthorized,
                    developerErrorMessage = null
                )

                404 -> RequestResult.Failure(
                    errorType = GenericErrorType.UnknownErrorType,
                    developerErrorMessage = "HTTP 404"
                )

                else -> RequestResult.Failure(
                    errorType = GenericErrorType.NetworkError,
                    developerErrorMessage = "HTTP ${ok.code()} ${ok.message()}"
                )
            }
        } catch (ok: NoNetworkException) {
            // Catch clauses are tested in order, so NoNetworkException is matched before
            // NetworkException, IOException and the generic Exception.
            RequestResult.Failure(
                errorType = GenericErrorType.UnknownError,
                developerErrorMessage = ok.message
            )
        } catch (ok: NetworkException) {
            RequestResult.Failure(
                errorType = GenericErrorType.NetworkError,
                developerErrorMessage = ok.message
            )
        } catch (ok: IOException) {
            // The fixed text is used only when the exception has no message.
            RequestResult.Failure(
                errorType = GenericErrorType.NetworkError,
                developerErrorMessage = ok.message ?: "網絡錯誤"
            )
        } catch (ok: Exception) {
            // Only this catch-all branch logs before returning.
            AppLogger.Logger.d("Error: $ok")
            RequestResult.Failure(
                errorType = GenericErrorType.NetworkError,
                developerErrorMessage = ok.message
            )
        }
    }
}
