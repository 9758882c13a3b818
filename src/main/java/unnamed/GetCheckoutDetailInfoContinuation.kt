/*
 * Sends an update request for a checkout and turns the response or any thrown exception into a
 * Result. It reads the account session and a token from the remote-config cache, succeeds only
 * when the response code is 0, and maps HTTP, connectivity, I/O and other failures to distinct
 * error types.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.UpdateCheckoutBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

private suspend fun CheckoutRepository.getCheckoutDetailInfo(
    checkoutId: Long,
    paymentMethod: String,
    isExpress: Boolean,
    shippingOption: String?,
    voucherCode: String?,
    addressId: Int?
): Result<PostCheckoutData> = try {
    // A missing account, or missing response data below, throws NullPointerException, which
    // reaches the final catch and becomes UnknownError.
    val account = accountRepository.get()!!
    val response = checkoutService.updateCheck(
        UpdateCheckoutBody(
            checkoutId,
            1,
            paymentMethod,
            isExpress,
            account.sessionId,
            shippingOption,
            voucherCode,
            addressId,
            remoteConfigResultCache.getMpgToken()
        )
    )

    if (response.code == 0) {
        Result.Success(response.data!!)
    } else {
        Result.Failure(
            ErrorType.RatingErrorType.RatingFailureType,
            response.message
        )
    }
} catch (e: HttpException) {
    handleHttpException(e)
} catch (e: NoNetworkException) {
    Result.Failure(ErrorType.GeneralErrorType.NoConnection, e.message)
} catch (e: NetworkException) {
    Result.Failure(ErrorType.GeneralErrorType.NetworkError, e.message)
} catch (e: IOException) {
    Result.Failure(ErrorType.GeneralErrorType.NetworkError, e.message ?: "\u7db2\u7d61\u932f\u8aa4")
} catch (e: CancellationException) {
    // Cancellation is rethrown before the Exception catch below can turn it into a Failure, so
    // coroutine cancellation still propagates.
    throw e
} catch (e: Exception) {
    Logger.d("Error: $e")
    Result.Failure(ErrorType.GeneralErrorType.UnknownError, e.localizedMessage)
}
