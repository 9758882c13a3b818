/*
 * Sends the seller's pickup details for an order to the service, tagged with the account's session
 * id, and turns the reply or any thrown exception into an ApiOutcome. Code 0 gives Success with
 * the data, and code 1 gives Failure with the server message. Any other code is thrown, and the
 * generic clause maps it to a NetworkError Failure with no message.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.order.details.ReceiveBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun takeToLogisticsBySeller(
    repository: OrderRepository,
    inventoryType: String,
    pickupTime: String,
    pickupDate: String,
    pickupTo: String,
    pickupFrom: String,
    pickupCity: String,
    pickupAddress: String,
    orderId: Long
): ApiOutcome<Any> {
    return try {
        // A failed cast here ends in the generic Exception clause, as does null data at code 0.
        val account: Account = repository.handler.getAccountAll() as Account
        val uuid = account.sessionId
        val body = ReceiveBody(
            uuid,
            inventoryType,
            pickupTime,
            pickupDate,
            pickupTo,
            pickupFrom,
            pickupCity,
            pickupAddress
        )
        val response: ApiResult<*> = repository.service.takeToLogisticsBySeller(orderId, body)
        when (response.code) {
            0 -> {
                // This is the normal case where response.data is present.
                ApiOutcome.Success(response.data!!)
            }

            1 -> {
                // This is the "normal" failure case where the server explicitly returns a failure code.
                ApiOutcome.Failure(ErrorKind.NoErrorCase, response.message)
            }

            else -> {
                // The code is unknown; the exception is reported by the generic handler below.
                throw Exception("Unexpected error with code ${response.code}")
            }
        }
    } catch (e: HttpException) {
        AppLogger.d("HttpException: $e")
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        ApiOutcome.Failure(ErrorKind.NetworkError2, e.message)
    } catch (e: NetworkException) {
        ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
        // A null message falls back to a fixed network-error text.
        ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of falling into the Exception
        // clause below as a failure.
        throw e
    } catch (e: Exception) {
        AppLogger.d("Error: $e")
        ApiOutcome.Failure(ErrorKind.NetworkError, null)
    }
}
