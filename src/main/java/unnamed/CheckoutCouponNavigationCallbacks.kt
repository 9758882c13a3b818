/*
 * Groups the checkout coupon screen's callbacks into one value passed to that screen.
 */
package unnamed

data class CheckoutCouponNavigationCallbacks(
    val onCouponSelected: (CouponItem, List<CouponItem>) -> Unit,
    val onCouponRemoved: () -> Unit,
    val onShowSnackBar: (String?) -> Unit,
    val onShowErrorDialog: (String?) -> Unit,
    val onNavigateDetail: (CreateOrder?) -> Unit,
    val onBack: () -> Unit,
)
