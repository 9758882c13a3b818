/*
 * Holds the checkout coupon screen state: the valid and invalid coupon lists, the promo code
 * input, the apply button state, and the loading and paging flags.
 */
package unnamed

internal data class CheckoutCouponUiState(
    val validCoupons: List<CouponUiItem> = emptyList(),
    val invalidCoupons: List<CouponUiItem> = emptyList(),
    val promoCode: String = "",
    val applyButtonState: ApplyButtonState = ApplyButtonState.DEFAULT,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasNoData: Boolean = false,
    val hasNextPage: Boolean = false,
)
