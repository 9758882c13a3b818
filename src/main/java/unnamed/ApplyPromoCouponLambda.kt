/*
 * Applies a promo coupon at checkout by creating the user coupon on the IO dispatcher and then
 * updating the view model by the outcome. On success it logs the collection, clears the entered
 * code, posts the server message and starts a coupon refresh. On failure it only resets the apply
 * button and posts the error text.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.coupon.GetCouponResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ApplyPromoCouponLambda(
    private val viewModel: CheckoutCouponComposeViewModel,
    private val couponCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        Logger.log("createUserCoupon - couponCode: $couponCode")
        // withContext suspends until the create call finishes, so the branches below always work
        // on its finished result.
        val result: Result<GetCouponResponse> =
            withContext(Dispatchers.IO, CreateUserCouponLambda(repository, couponCode))
        when (result) {
            is Result.Success -> {
                // A blank code is logged as null rather than as an empty or whitespace-only
                // string.
                viewModel.couponCollectLogger(
                    null,
                    if (couponCode.isBlank()) null else couponCode,
                    "checkout"
                )
                viewModel.uiState.update {
                    it.copy(
                        promoCode = "",
                        applyButtonState = ApplyButtonState.DEFAULT
                    )
                }
                viewModel.loadPageEvents.send(result.data.message)
                // The refresh runs in viewModelScope, so it is not tied to the scope passed into
                // invoke.
                viewModel.viewModelScope.launch(block = RefreshCouponLambda(viewModel))
            }
            is Result.Failure -> {
                viewModel.uiState.update {
                    it.copy(applyButtonState = ApplyButtonState.DEFAULT)
                }
                // A null failure message is sent as an empty string.
                viewModel.refreshEvents.send(result.message ?: "")
            }
        }
    }


}
