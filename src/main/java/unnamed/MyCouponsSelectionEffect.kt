/*
 * When the input holds a coupon id, run() copies it into the selected id and clears the view
 * model's search query. A null input changes nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MyCouponsSelectionEffect(private val inputState: MutableState<String?>, private val couponsViewModel: CouponCollectViewModel, private val selectedCouponId: MutableState<String>) {
    fun run() {
        val couponId = inputState.value
        if (couponId != null) {
            selectedCouponId.value = couponId
            couponsViewModel.searchQuery.value = null
        }
    }
}
