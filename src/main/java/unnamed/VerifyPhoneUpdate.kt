/*
 * Sends the country number and phone to the API's phone-update verification and wraps the
 * response, or a failure classified by exception type, in a Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.PasswordResetError
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.user.VerifiedPhoneBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

private suspend fun UserRepository.verifyPhoneUpdate(countryNumber: String, phone: String): Result<ApiResultWithError<ActionResponse, PasswordResetError>> {
    return try {
        Result.Success(api.verifyPhoneUpdate(
            VerifiedPhoneBody(countryNumber, phone)))
    } catch (e: HttpException) {
        toFailureResult(e)
    } catch (e: NoNetworkException) {
        // No-network failures are reported as UnknownError, unlike the NetworkError of the later
        // branches.
        Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
    } catch (e: NetworkException){
        Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
    } catch (e: IOException) {
        // An IOException without a message gets a fixed fallback text.
        Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // Rethrown before the catch-all below, so coroutine cancellation propagates instead of
        // turning into a Failure.
        throw e
    } catch (e: Exception) {
        // Only this catch-all logs the exception before returning a NetworkError with its
        // localized message.
        AppLogger.d("Error: $e")
        Result.Failure(ErrorType.GenericErrorType.NetworkError, e.localizedMessage)
    }
}
