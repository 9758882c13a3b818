/*
 * Fetches the cancel-order reasons for the buyer or seller role and folds the result into an
 * ApiOutcome. Exceptions other than coroutine cancellation come back as Failure values.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class OrderCancelReasonsFetch(
    private val repository: OrderRepository,
    private val isBuyer: Boolean,
) {
    suspend operator fun invoke(): ApiOutcome<List<Reason>> {
        return try {
            val userRole = if (isBuyer) "buyer" else "seller"
            val response = repository.api.getCancelOrderReasons(userRole)
            // Code 0 is success, with data expected to be non-null. Code 1 is a server-side
            // failure carrying its message. Any other code is thrown and caught by the generic
            // handler below as a NetworkError with no message.
            when (response.code) {
                0 -> ApiOutcome.Success(response.data!!)
                1 -> ApiOutcome.Failure(
                    errorType = ErrorType.Api.NoError,
                    errorMessage = response.message,
                )

                else -> throw Exception("Unexpected error with code ${response.code}")
            }
        } catch (e: HttpException) {
            AppLogger.d("HttpException: $e")
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorType.Network.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.Network.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorType.Network.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: $e")
            ApiOutcome.Failure(ErrorType.Network.NetworkError, null)
        }
    }
}
