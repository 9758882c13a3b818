/*
 * Asks the remote source whether the user may pin a product and turns every response code or
 * thrown error into an ApiOutcome. Code 0 succeeds with the data, code 1 fails as a rating failure
 * with the server message, and other codes fail as unknown. HTTP, network and other errors also
 * become failures.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects

import retrofit2.HttpException

/**
 * Every response code and every caught exception becomes a ApiOutcome, so callers do not need
 * their own try/catch.
 */
suspend fun checkUserCanPinProductCoroutine(repository: AccountRepository2): ApiOutcome<*> {
    return try {
        val result = repository.remoteSource.checkUserCanPinProduct()
        when (result.code) {
            0 -> {
                // If code is 0 but data is null, requireNonNull throws NullPointerException, which
                // the final catch turns into a NetworkError failure.
                ApiOutcome.Success(Objects.requireNonNull(result.data))
            }

            1 -> ApiOutcome.Failure(
                ErrorType.RatingErrorType.RatingFailureType,
                result.message
            )

            else -> ApiOutcome.Failure(
                ErrorType.GenericErrorType.UnknownErrorType,
                null
            )
        }
    } catch (e: HttpException) {
        AppLogger3.d("getUserProfileFromApi - HttpException: $e")
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        // 網路連接錯誤
        ApiOutcome.Failure(
            ErrorType.GenericErrorType.NetworkError,
            e.message
        )
    } catch (e: NetworkException) {
        // 網路連接錯誤
        ApiOutcome.Failure(
            ErrorType.GenericErrorType.NetworkError,
            e.message
        )
    } catch (e: IOException) {
        // 網路 I/O 錯誤
        ApiOutcome.Failure(
            ErrorType.GenericErrorType.NetworkError,
            e.message ?: "網絡錯誤"
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine stops. This catch must stay above the
        // Exception catch, which would otherwise turn cancellation into a Failure.
        throw e
    } catch (e: Exception) {
        // 其他未預期錯誤
        AppLogger3.d("getUserProfileFromApi - Error: $e")
        ApiOutcome.Failure(
            ErrorType.GenericErrorType.NetworkError,
            e.localizedMessage
        )
    }
}
