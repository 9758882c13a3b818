/*
 * A closed set of navigation and status events for a shop screen, so a when over it can be
 * exhaustive.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay

sealed class ShopNavigationEvent {
    object EmptyEvent : ShopNavigationEvent()
    object RetryEvent : ShopNavigationEvent()
    data class ErrorEvent(val message: String) : ShopNavigationEvent() {
        /**
         * The overrides print names without the Event suffix; for example, ErrorEvent("x") prints
         * Error(message=x).
         */
        override fun toString(): String = "Error(message=$message)"
    }

    data class NavigateToProductEvent(
        val productNo: Long,
        val itemName: String?,
        val currency: String?
    ) : ShopNavigationEvent() {
        override fun toString(): String =
            "NavigateToProduct(productNo=$productNo, itemName=$itemName, currency=$currency)"
    }

    data class NavigateToVideoProductEvent(val product: UserProductDisplay) : ShopNavigationEvent() {
        override fun toString(): String = "NavigateToVideoProduct(product=$product)"
    }

    object BackEvent : ShopNavigationEvent()
}
