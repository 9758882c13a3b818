/*
 * Sends a seller's receiving update for one order and turns every response and error into an
 * ApiOutcome. It reads the current account's session id and places it, with the caller's fields,
 * in a ReceiveBody. It then posts the body through the order repository and maps result codes and
 * caught exceptions to Success or typed Failure values.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.checkout.CreateOrderInvoice
import com.ralverex.popchillapp.data.models.order.details.ReceiveBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

// 更新賣家收貨狀況
suspend fun updateSellerReceiving(
    orderRepository: OrderRepository,
    appUserId: String,
    name: String,
    recipientName: String,
    recipientAddr: String,
    recipientPhone: String,
    recipientMail: String,
    chillAccount: String,
    accessToken: String,
    receivedItems: String,
    totalItemsNum: String,
    invoice: CreateOrderInvoice,
    orderId: Long,
): ApiOutcome<ApiResult.Data?> {
    return try {
        // 取得目前用戶
        val chillAccountModel = orderRepository.chillAccountRepository.getAccount()
        // The body's userId is filled from the session id, not from appUserId.
        val sessionToken = chillAccountModel.sessionId
        // 更新賣家收貨狀況
        val body = ReceiveBody(
            userId = sessionToken,
            appUserId = appUserId,
            name = name,
            recipientName = recipientName,
            recipientAddr = recipientAddr,
            recipientPhone = recipientPhone,
            recipientMail = recipientMail,
            chillAccount = chillAccount,
            accessToken = accessToken,
            receivedItems = receivedItems,
            totalItemsNum = totalItemsNum,
            invoice = invoice
        )
        val result = orderRepository.createNewRepo.updateSellerReceiving(
            orderId = orderId,
            body = body
        )
        // Code 0 yields the data, and codes 1 and 10 become a Failure carrying the server message.
        // Any other code, say 5, throws and lands in the final catch as NetworkError with a null
        // message.
        when (result.code) {
            0 -> Outcome.Success(result.data)

            1, 10 -> {
                Outcome.Failure(
                    errorType = ErrorType.NoErrorCase.NoErrorInstance,
                    errorMessage = result.message
                )
            }

            else -> {
                throw Exception("Unexpected error with code ${result.code}")
            }
        }
    } catch (e: HttpException) {
        AppLogger.d("HttpException: $e")
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        // Catch clauses are tried in order, so a NoNetworkException gets NoNetwork even if it is
        // also a NetworkException.
        Outcome.Failure(
            errorType = ErrorType.NoNetwork,
            errorMessage = e.message
        )
    } catch (e: NetworkException) {
        Outcome.Failure(
            errorType = ErrorType.NetworkError,
            errorMessage = e.message
        )
    } catch (e: IOException) {
        // An IOException with no message gets a fixed fallback text.
        Outcome.Failure(
            errorType = ErrorType.NetworkError,
            errorMessage = e.message ?: "網絡錯誤"
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still cancels; without this clause
        // the Exception catch below would swallow it.
        throw e
    } catch (e: Exception) {
        AppLogger.d("Error: $e")
        Outcome.Failure(
            errorType = ErrorType.NetworkError,
            errorMessage = null
        )
    }
}
