/*
 * Redeems a coupon code through the repository's API and turns both the reply and every exception
 * other than cancellation into a Result. A reply with code 0 succeeds with its data, and any other
 * code fails as a rating failure that carries the server message. Cancellation is rethrown so that
 * the coroutine still cancels.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.coupon.CouponBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects
import retrofit2.HttpException

internal object CreateUserCouponCoroutine {
    suspend fun UserRepository.createUserCoupon(couponCode: String): Result<Any> {
        return try {
            val response: ApiResult<*> = api.createUserCoupon(CouponBody(couponCode))
            if (response.code == 0) {
                // If data is null, requireNonNull throws a NullPointerException; the final
                // Exception catch then reports it as a network failure.
                Result.Success(Objects.requireNonNull<Any>(response.data))
            } else {
                Result.Failure(
                    ErrorType.RatingErrorType.RatingFailureType,
                    response.message
                )
            }
        } catch (e: HttpException) {
            ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            // An IO failure with no message falls back to a fixed network-error text.
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // This must come before the generic Exception catch; otherwise cancellation would be
            // reported as a failed result.
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: $e")
            Result.Failure(ErrorType.GenericErrorType.NetworkError, e.localizedMessage)
        }
    }
}
