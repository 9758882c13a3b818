/*
 * Fetches the user's coupon count on the IO dispatcher and stores it in the view model's
 * pendingCoupon. On failure nothing is written, so the previous value stays.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class UserCouponCountCollector(
	private val viewModel: CouponComposeViewModel
) {
	suspend operator fun invoke() {
		val repository: DefaultCouponRepository = viewModel.repository
		AppLogger.log("getUserCouponCount --")
		when (val result = apiResult(Dispatchers.IO, userCouponCountRequest(repository))) {
			is Failure -> Unit
			is Success -> {
				viewModel.pendingCoupon.value = result.data
			}
		}
	}
}
