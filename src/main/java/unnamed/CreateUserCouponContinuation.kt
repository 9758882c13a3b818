/*
 * Completes a coupon claim on the profile screen. It asks the repository to create the user
 * coupon, clears the loading flag whatever the outcome, and sends either a claimed effect or an
 * error effect.
 */
package unnamed

internal suspend fun ProfileComposeViewModel.createUserCouponContinuation(
    couponCode: String,
    couponValue: Long?
) {
    when (val result = repository.createUserCoupon(couponCode)) {
        is Result.Success -> {
            // The value is logged as text, and a blank code is logged as null.
            onCouponCollectLogger(
                couponValue?.toString(),
                couponCode.takeIf { it.isNotBlank() },
                "user"
            )
            profileState.update {
                it.copy(isCouponLoading = false)
            }
            sendEvent(ScreenEffect.CouponClaimed)
        }
        is Result.Failure -> {
            profileState.update {
                it.copy(isCouponLoading = false)
            }
            // A failure without a message falls back to a fixed text.
            sendEvent(ScreenEffect.ShowError(result.message ?: "領取失敗"))
        }
    }
}
