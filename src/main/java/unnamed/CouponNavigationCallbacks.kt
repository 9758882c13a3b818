/*
 * Groups the six coupon-screen callbacks so they can be passed as one value.
 */
package unnamed

data class CouponNavigationCallbacks(
	val onNavigateBack: NavigateBack,
	val onHelpClick: HelpClick,
	val onShowWebView: ShowWebView,
	val onCreateCouponSuccess: CreateCouponSuccess,
	val onUpdateCouponSuccess: UpdateCouponSuccess,
	val onShowError: ShowError
)
