/*
 * Fetches the user's tier overview through remoteSource and maps both the response code and thrown
 * exceptions to an ApiOutcome, so callers get Success or a classified Failure. Coroutine
 * cancellation is rethrown instead.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.tier.UserTierOverview
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun UserRepository.getUserTierOverview(
): ApiOutcome<UserTierOverview> =
    try {
        val response = remoteSource.getUserTierOverview()

        // Code 0 is success only when data is present. Code 1 becomes NoErrorCase with the server
        // message. Any other code becomes UnknownError with no message.
        when (response.code) {
            0 ->
                response.data?.let {
                    ApiOutcome.Success(it)
                } ?: ApiOutcome.Failure(ErrorKind.UnknownError, null)

            1 ->
                ApiOutcome.Failure(
                    errorKind = ErrorKind.NoErrorCase,
                    message = response.message
                )

            else ->
                ApiOutcome.Failure(
                    errorKind = ErrorKind.UnknownError,
                    message = null
                )
        }
    } catch (e: HttpException) {
        // The catch clauses are tried in order, so HTTP, no-network and network errors are
        // classified before the IOException and generic fallbacks.
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        ApiOutcome.Failure(
            errorKind = ErrorKind.NoNetworkError,
            message = e.message
        )
    } catch (e: NetworkException) {
        ApiOutcome.Failure(
            errorKind = ErrorKind.NetworkError,
            message = e.message
        )
    } catch (e: IOException) {
        ApiOutcome.Failure(
            errorKind = ErrorKind.NetworkError,
            message = e.message ?: "網絡錯誤"
        )
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation from becoming a Failure, so this clause must stay above
        // the Exception clause.
        throw e
    } catch (e: Exception) {
        AppLogger.error("getUserTierOverview error", e)
        ApiOutcome.Failure(
            errorKind = ErrorKind.UnknownError,
            message = null
        )
    }
