/*
 * Creates a seller coupon through the view model's repository from buildCouponBody(true), with the
 * button showing LOADING meanwhile. On failure it resets the button, emits the message or a
 * fallback on navigationChannel and passes code and message to ResultHandler.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import kotlinx.coroutines.CoroutineScope

class CreateFollowerGiftCoroutine(
    private val viewModel: CreateCouponComposeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setStatus(ButtonState.LOADING)

        val body: SellerCouponBody = viewModel.buildCouponBody(true)
        val result = viewModel.accountRepository.createSellerCoupon(body)

        when (result) {
            is NetworkResult.Success -> {
                // The button state is not reset here, so it stays LOADING after success.
                viewModel.eventChannel.emit(result.value)
            }

            is NetworkResult.Failure -> {
                viewModel.setStatus(ButtonState.DEFAULT)
                viewModel.navigationChannel.emit(result.message ?: "創建失敗")
                ResultHandler.onResultDefault(viewModel,
                    result.code,
                    result.message)
            }
        }
    }
}
