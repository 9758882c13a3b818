package unnamed

/**
 * The coupon form as the user fills it in: every field as its text, the discount type ("amount",
 * "percentage" or "authn_fee"), the submit button's state and which types' required fields are
 * all filled.
 */
data class CouponUiState(
    val title: String = "",
    val discountType: String = "amount",
    val discountAmount: String = "",
    val discountPercentage: String = "",
    val discountPercentageMaxPrice: String = "",
    val minimumCost: String = "",
    val maxUsesPerPerson: String = "不限",
    val maxTotalUses: String = "不限",
    val startDate: String = "",
    val endDate: String = "",
    val expiredDays: String = "",
    val submitButtonState: ButtonState = ButtonState.DISABLED,
    val currency: String = "TWD",
    val allAmountRequiredFilled: Boolean = false,
    val allPercentageRequiredFilled: Boolean = false,
    val allAuthnFeeRequiredFilled: Boolean = false,
    val allFansGiftRequiredFilled: Boolean = false,
)
