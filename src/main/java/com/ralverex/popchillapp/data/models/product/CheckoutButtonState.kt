package com.ralverex.popchillapp.data.models.product

/**
 * The product page's checkout button: disabled until the product allows checkout, enabled, or
 * loading while a checkout request is under way.
 */
sealed class CheckoutButtonState {
    class Disabled : CheckoutButtonState() {
        override fun equals(other: Any?): Boolean = other is Disabled
        override fun hashCode(): Int = Disabled::class.hashCode()
        override fun toString(): String = "Disabled"
    }

    data object Enabled : CheckoutButtonState()
    data object Loading : CheckoutButtonState()
}
