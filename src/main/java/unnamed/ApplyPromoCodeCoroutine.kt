/*
 * Submits a checkout update that carries a promo code and turns the response, or any thrown error,
 * into an ApiOutcome. applyPromoCode reads the stored account and the remote config through the
 * repository and posts the request through the repository's api. A zero response code becomes
 * Success, and every other code or exception becomes Failure.
 */
package unnamed

import android.text.TextUtils

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.checkout.CheckoutInfo
import com.ralverex.popchillapp.data.models.checkout.UpdateCheckoutBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects

import retrofit2.HttpException

class ApplyPromoCodeCoroutine(
    private val repository: CheckoutRepository,
    private val cartId: Long,
    private val promoInput: String?,
    private val couponCode: String,
    private val cartSource: String,
    private val amountCents: Int?
) {
    suspend fun applyPromoCode():ApiOutcome<CheckoutInfo> {
      return  try {
            val account = repository.accountStore.getAccountAll()
            // The flag after promoInput is true only when promoInput is neither null nor empty. A
            // null account makes requireNonNull throw, and the generic Exception clause turns that
            // into a NetworkError failure.
            val request = UpdateCheckoutBody(
                cartId,
                1,
                promoInput,
                !TextUtils.isEmpty(promoInput),
                Objects.requireNonNull<Account>(account).sessionId,
                couponCode,
                cartSource,
                amountCents,
                repository.configSource.loadRemoteConfig()
            )

            val result = repository.api.updateCheckoutInfo(request)

            // If data is null on code 0, requireNonNull throws, and the generic catch handles it
            // too.
            if (result.code == 0) {
                ApiOutcome.Success(Objects.requireNonNull(result.data))
            } else {
                ApiOutcome.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
            }
        } catch (e: HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure( ErrorType.GenericErrorType.NetworkError, e.message)
        }catch (e: IOException) {
            ApiOutcome.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
           AppLogger3.d("Error: $e")
            ApiOutcome.Failure( ErrorType.GenericErrorType.NetworkError, e.localizedMessage)
        }
    }
}
