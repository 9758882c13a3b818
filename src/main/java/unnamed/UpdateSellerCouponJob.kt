/*
 * Sends the view model's current coupon form as an update for one coupon, with status set to
 * loading first. On success it clears lastError and emits the response to toastChannel. On failure
 * it resets status to default, records the failure, emits a message to navigationChannel and then
 * reports the error.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody

class UpdateSellerCouponJob(
    val viewModel: CreateCouponComposeViewModel,
    val couponId: Long
) {
    /**
     * Null before any run and after a success; otherwise it holds the latest failure.
     */
    var lastError: Result.Failure? = null

    suspend fun run() {
        viewModel.setStatus(WidgetStatus.LOADING)
        val couponBody: SellerCouponBody = viewModel.buildCouponBody(false)

        when (val result = viewModel.savedStateHandle.updateSellerCoupon(
            couponId,
            couponBody
        )) {
            is Result.Success -> {
                lastError = null
                viewModel.toastChannel.emit(result.value)
            }

            is Result.Failure -> {
                viewModel.setStatus(WidgetStatus.DEFAULT)
                // A missing failure message is replaced by a fixed fallback text.
                val errorMessage = result.message ?: "更新失敗"
                lastError = result
                viewModel.navigationChannel.emit(errorMessage)
                viewModel.reportError(
                    result.error,
                    result.message
                )
            }
        }
    }
}
