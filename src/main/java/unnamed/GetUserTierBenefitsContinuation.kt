/*
 * Calls the tier-benefits endpoint and turns the response code or a caught exception into an
 * ApiOutcome. Coroutine cancellation is rethrown instead.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.tier.UserTierBenefits
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun UserRepository.getUserTierBenefits(): ApiOutcome<UserTierBenefits> {
    // The first catch clause whose type matches wins, so the clause order sets which failure kind
    // an exception gets.
    return try {
        val response = api.getUserTierBenefits()
        when (response.code) {
            // A code-0 response with null data is still treated as an unknown error.
            0 -> {
                val benefits = response.data
                if (benefits != null) {
                    ApiOutcome.Success(UserTierBenefits(benefits))
                } else {
                    ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
                }
            }
            // Code 1 passes the server's message through.
            1 -> ApiOutcome.Failure(ErrorType.ErrorTypeCompanion.NoErrorCase, response.message)
            else -> ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
        }
    } catch (e: HttpException) {
        toFailureResult(e)
    } catch (e: NoNetworkException) {
        ApiOutcome.Failure(ErrorType.ErrorKind.NoNetworkError, e.message)
    } catch (e: NetworkException) {
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // This must stay above the Exception catch, or cancellation would be reported as a
        // failure.
        throw e
    } catch (e: Exception) {
        AppLogger.error("getUserTierBenefits error", e)
        ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
    }
}
