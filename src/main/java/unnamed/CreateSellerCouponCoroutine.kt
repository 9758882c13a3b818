/*
 * Calls the repository's API to create a seller coupon from body, and returns every outcome as an
 * ApiOutcome instead of letting it escape as an exception. A response code of 0 becomes Success
 * carrying the data. Any other code becomes a server rejection carrying the response message.
 * Exceptions are mapped by their type to network failures, except cancellation, which is rethrown.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.util.Objects
import retrofit2.HttpException

class CreateSellerCouponCoroutine(
    val repository: UserRepository,
    val body: SellerCouponBody
) : suspend (CoroutineScope) -> ApiOutcome<Any?> {

    /**
     * 呼叫API,建立一張新的優惠券
     *
     * @return ApiOutcome.Success or ApiOutcome.Failure
     */
    override suspend fun invoke(scope: CoroutineScope): ApiOutcome<Any?> {
        // 呼叫 API
        return try {
            // Catch clauses are tried top to bottom. CancellationException is rethrown before the
            // general Exception clause, so cancelling the coroutine is not reported as a failure.
            val result: ApiResult<*> = repository.api.createSellerCoupon(body)
            if (result.code == 0) {
                // Code 0 with null data makes requireNonNull throw NullPointerException, which the
                // last clause turns into a network failure.
                ApiOutcome.Success(Objects.requireNonNull(result.data))
            } else ApiOutcome.Failure(
                ErrorType.ErrorKind.Server.Rejected,
                result.message,
            )
        } catch (httpException: HttpException) {
            // 處理 HTTP 錯誤碼
            httpException.toFailureResult()
        } catch (networkException: NoNetworkException) {
            // 當網路沒開時回傳 NoNetworkException
            ApiOutcome.Failure(
                ErrorType.ErrorKind.Network.Unavailable,
                networkException.message
            )
        } catch (networkException: NetworkException) {
            ApiOutcome.Failure(
                ErrorType.ErrorKind.Network.Failed,
                networkException.message
            )
        } catch (ioException: IOException) {
            // A null IOException message is replaced by a fixed fallback text.
            ApiOutcome.Failure(
                ErrorType.ErrorKind.Network.Failed,
                ioException.message ?: "網絡錯誤"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.debug("Error: $e")
            ApiOutcome.Failure(
                ErrorType.ErrorKind.Network.Failed,
                e.localizedMessage
            )
        }
    }

}
