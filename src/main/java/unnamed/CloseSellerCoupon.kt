/*
 * Closes one seller coupon through the remote source and maps the outcome to a Result. Code zero
 * gives Success with the data, any other code gives a rating failure with the server message, and
 * thrown errors become failures chosen by their type.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import unnamed.ErrorType.GenericErrorType
import unnamed.ErrorType.RatingErrorType
import unnamed.Result.Failure
import unnamed.Result.Success
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

suspend fun AccountRepository2.closeSellerCoupon(
    couponId: Long
): Result<Any> {
    return try {
        val response = remoteSource.closeSellerCoupon(couponId)
        if (response.code == 0) {
            // Null data throws here and lands in the last catch as a NetworkError failure.
            Success(response.data!!)
        } else {
            Failure(RatingErrorType.RatingFailureType, response.message)
        }
    } catch (e: HttpException) {
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        Failure(GenericErrorType.UnknownError, e.message)
    } catch (e: NetworkException) {
        Failure(GenericErrorType.NetworkError, e.message)
    } catch (e: IOException) {
        Failure(GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates instead of being turned into a Failure by the
        // Exception branch.
        throw e
    } catch (e: Exception) {
        AppLogger3.d("Error: $e")
        Failure(GenericErrorType.NetworkError, e.localizedMessage)
    }
}
