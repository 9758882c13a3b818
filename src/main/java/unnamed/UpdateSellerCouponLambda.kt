/*
 * Calls the seller coupon update and turns each outcome into an ApiOutcome rather than throwing,
 * except on cancellation.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.CreateCouponResponse
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects
import retrofit2.HttpException

class UpdateSellerCouponLambda(
   private val repository: UserRepository,
   private val couponId: Long,
   private val body: SellerCouponBody
) {
   suspend fun invokeSuspend(): ApiOutcome<CreateCouponResponse?> {
      return try {
         val result = repository.api.updateSellerCoupon(couponId, body)
         // Only code 0 counts as success. Null data then throws from requireNonNull and ends in
         // the generic Exception branch as a NetworkError failure, while any other code fails with
         // NoErrorCase and the server message.
         if (result.code == 0) {
            ApiOutcome.Success(Objects.requireNonNull<CreateCouponResponse?>(result.data) as CreateCouponResponse?)
         } else {
            ApiOutcome.Failure(ErrorType.ErrorTypeCompanion.NoErrorCase, result.message)
         }
      } catch (e: HttpException) {
         toFailureResult(e)
      } catch (e: NoNetworkException) {
         ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
      } catch (e: NetworkException) {
         ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
      } catch (e: IOException) {
         ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
      } catch (e: CancellationException) {
         throw e
      } catch (e: Exception) {
         AppLogger.d("Error: $e")
         ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.localizedMessage)
      }
   }
}
