package unnamed

/**
 * The state of the checkout coupon sheet's promo-code apply button; DEFAULT is its idle state.
 */
enum class ApplyButtonState {
    DEFAULT,
}
