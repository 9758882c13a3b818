/*
 * Fetches the user's badge info from the shared app state and turns every outcome into an
 * ApiOutcome. Code 0 gives Success with the data, code 1 gives a Failure with the server message,
 * and any other code gives UnknownError. Thrown exceptions become failures chosen by their type,
 * except CancellationException, which is rethrown so coroutine cancellation still propagates.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects
import retrofit2.HttpException

/**
 * Fetches user badge info from the API.
 */
class GetUserBadgeInfoCoroutine {
    suspend fun invokeSuspend(): ApiOutcome<Any> {
        return try {
            val result = AppDependencies.appState.getUserBadgeInfo()
            when (result.code) {
                0 -> {
                    AppLogger.debug("getUserBadgeInfo result: ${result.data}")
                    // requireNonNull throws NullPointerException when data is null, and the
                    // generic Exception catch below turns that into a NetworkError failure.
                    ApiOutcome.Success(Objects.requireNonNull(result.data))
                }
                1 -> {
                    ApiOutcome.Failure(ErrorType.ErrorKind.NoErrorCase, result.message)
                }
                else -> {
                    ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
                }
            }
        } catch (e: HttpException) {
            AppLogger.error("getUserBadgeInfo - HttpException: $e")
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NoNetworkError, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("getUserBadgeInfo - Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.localizedMessage)
        }
    }
}
