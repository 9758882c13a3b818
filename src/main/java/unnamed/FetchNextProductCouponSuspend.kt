/*
 * Fetches one page of a user's coupons for a product and coupon code from the checkout API,
 * turning the response or any exception into an ApiOutcome instead of throwing.
 */
package unnamed

import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class FetchNextProductCouponSuspend(
    private val repository: CheckoutRepository,
    private val productId: String,
    private val couponCode: String
) {
    suspend operator fun invoke(): ApiOutcome<UserCouponsPagingResponse> {
        return try {
            val response = repository.api.getUserProductCouponPage(productId, "invalid", couponCode)
            // A null data field throws here and falls into the final Exception branch, so it is
            // reported as a NetworkError failure.
            ApiOutcome.Success(response.data!!)
        } catch (e: HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the catch-all so coroutine cancellation still
            // propagates instead of becoming a Failure.
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.localizedMessage)
        }
    }
}
