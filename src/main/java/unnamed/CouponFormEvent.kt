/*
 * Lists every action a coupon form can report as one sealed type, so an exhaustive when over it
 * must handle each case. Field edits carry the raw String as entered. Back, help and submit carry
 * no data.
 */
package unnamed

sealed interface CouponFormEvent {
    data class TitleChanged(val value: String) : CouponFormEvent
    data class DiscountTypeChanged(val type: String) : CouponFormEvent
    data class DiscountAmountChanged(val value: String) : CouponFormEvent
    data class DiscountPercentageChanged(val value: String) : CouponFormEvent
    data class DiscountPercentageMaxPriceChanged(val value: String) : CouponFormEvent
    data class MaxTotalUsesChanged(val value: String) : CouponFormEvent
    data class ExpiredDaysChanged(val value: String) : CouponFormEvent
    data class MaxUsesPerPersonChanged(val value: String) : CouponFormEvent
    data class MinimumCostChanged(val value: String) : CouponFormEvent
    data class StartDateChanged(val value: String) : CouponFormEvent
    data class EndDateChanged(val value: String) : CouponFormEvent
    /**
     * Data objects give readable toString and equality for the three field-less actions.
     */
    data object BackPressed : CouponFormEvent
    data object HelpClicked : CouponFormEvent
    data object SubmitClicked : CouponFormEvent
}
