/*
 * Calls getCountries once and wraps the response data in ApiOutcome.Success, or maps each kind of
 * exception to an ApiOutcome.Failure with an error type and message.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.Country
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects
import retrofit2.HttpException

/**
 * Every failure except cancellation is turned into a ApiOutcome.Failure, so only cancellation leaves this call.
 */
suspend fun countryListCall(repository: CheckoutRepository): ApiOutcome<List<Country>> {
    return try {
        val countryRes = repository.api.getCountries()
        // A null data field makes requireNonNull throw NullPointerException, which the final
        // Exception branch turns into a NetworkError failure.
        ApiOutcome.Success(Objects.requireNonNull(countryRes.data))
    } catch (e: HttpException) {
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        ApiOutcome.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
    } catch (e: NetworkException) {
        ApiOutcome.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
    } catch (e: IOException) {
        ApiOutcome.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // This branch comes before the Exception branch so coroutine cancellation is rethrown
        // rather than reported as a failure.
        throw e
    }  catch (e: Exception) {
        AppLogger.d("Error: $e")
        ApiOutcome.Failure(ErrorType.GenericErrorType.NetworkError, e.localizedMessage)
    }
}
