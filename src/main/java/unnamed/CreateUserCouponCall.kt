/*
 * Calls the coupon API with the given code and maps every outcome to a Result: either a success
 * with the response data, or a failure with an error type and message. Coroutine cancellation is
 * passed through.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects
import retrofit2.HttpException

/**
 * 獲得優惠券實際行為
 */
suspend fun CheckoutRepository.createUserCouponCall(code: String): Result<Any> {
    return try {
        val response = api.createCoupon(
            CouponBody(couponCode = code),
        )

        if (response.code == 0) {
            // requireNonNull throws NullPointerException when data is null, which the last catch
            // turns into a NetworkError failure.
            Result.Success(Objects.requireNonNull(response.data))
        } else {
            Result.Failure(ErrorType.NoErrorCase.NoErrorInstance, response.message)
        }
    } catch (e: HttpException) {
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        Result.Failure(ErrorType.UnknownError, e.message)
    } catch (e: NetworkException) {
        Result.Failure(ErrorType.NetworkError, e.message)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "網絡錯誤"
        Result.Failure(ErrorType.NetworkError, errorMessage)
    } catch (e: CancellationException) {
        // Rethrown so the coroutine is cancelled instead of reporting a failure; it must stay
        // above the Exception catch, which would otherwise swallow it.
        throw e
    } catch (e: Exception) {
        AppLogger.e("Error: $e")
        val errorMessage = e.localizedMessage
        Result.Failure(ErrorType.NetworkError, errorMessage)
    }
}
