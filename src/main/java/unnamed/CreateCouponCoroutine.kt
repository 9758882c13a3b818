/*
 * Asks the coupon repository to create the given code and stores in couponError whether that
 * failed.
 */
package unnamed

class CreateCouponCoroutine(
    val viewModel: MyProfileViewModel,
    val couponCode: String
) {
    suspend fun run() {
        val couponError = viewModel.couponError

        // A Success result writes false and a Failure result writes true.
        when (viewModel.couponRepository.createUserCoupon(couponCode)) {
            is ApiOutcome.Success -> couponError.update(false)
            is ApiOutcome.Failure -> couponError.update(true)
        }
    }
}
