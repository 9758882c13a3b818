/*
 * Hands a non-null coupon code to onCouponApplied, then clears the view model's coupon state.
 */
package unnamed

import androidx.compose.runtime.State

suspend fun CouponSelectedEffect(
    couponCodeState: State<String?>,
    onCouponApplied: (String) -> Unit,
    couponsViewModel: CouponViewModel
) {
    couponCodeState.value?.let {
        onCouponApplied(it)
        couponsViewModel.couponStates.value = null
    }
}
