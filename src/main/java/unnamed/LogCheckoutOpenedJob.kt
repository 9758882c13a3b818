/*
 * Fetches the user's valid coupons for a product on the IO dispatcher and records in the checkout
 * UI state whether any exist. Failures go to handleError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun CheckoutComposeViewModel.getUserProductCoupon(productNo: String) {
    when (val result = withContext(Dispatchers.IO) { checkoutRepository.getUserCoupons(productNo, "valid") }) {
        is Result.Success -> {
            val couponResponse = result.data as UserCouponsPagingResponse
            // Only hasValidCoupons changes; an empty item list sets it false.
            uiState.update { it.copy(coupon = it.coupon.copy(hasValidCoupons = couponResponse.items.isNotEmpty())) }
        }

        is Result.Failure -> handleError(result.errorKind, result.message)
    }
}
