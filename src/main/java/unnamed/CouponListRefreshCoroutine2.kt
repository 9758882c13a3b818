/*
 * Asks the fragment's view model to refetch coupons for a position.
 */
package unnamed

import com.ralverex.popchillapp.ui.coupon.views.MyCouponsPageFragment

internal suspend fun MyCouponsPageFragment.CouponListRefreshCoroutine2(position: Int) {
    viewModel.fetchCoupons(position, false)
}
