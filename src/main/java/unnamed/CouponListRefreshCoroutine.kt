/*
 * Sets the view model's selected filter to the coupon code only while it is still null.
 */
package unnamed

class CouponListRefreshCoroutine(private val viewModel: CouponCollectViewModel, private val couponCode: String) {

    suspend fun refresh() {
        viewModel.selectedFilter.compareAndSet(null, couponCode)
    }
}
