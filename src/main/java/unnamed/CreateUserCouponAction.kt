/*
 * Asks the profile view model's account repository to create a coupon from couponCode, then writes
 * false to couponLiveData on success and true on failure.
 */
package unnamed

class CreateUserCouponAction(val viewModel: ProfileViewModel, val couponCode: String) {
    suspend fun run() {
        val isLoading = viewModel.couponLiveData
        val accountRepository = viewModel.accountRepository
        when (accountRepository.createUserCoupon(couponCode)) {
            is Result.Success -> isLoading.setValue(false)
            is Result.Failure -> isLoading.setValue(true)
        }
    }
}
