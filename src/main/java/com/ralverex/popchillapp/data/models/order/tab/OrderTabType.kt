/*
 * Enumerates the order-list tabs for the buyer (purchase) and seller (sales) sides; isBuyer picks
 * the side and index gives the tab position within that side, which does not follow declaration
 * order, so ordinal is not the position.
 */
package com.ralverex.popchillapp.data.models.order.tab

enum class OrderTabType(val isBuyer: Boolean, val index: Int) {
    PurchasePendingDelivery(isBuyer = true, index = 1),
    PurchasePendingPickUp(isBuyer = true, index = 3),
    PurchaseCompletedOrders(isBuyer = true, index = 4),
    PurchaseIdentifyProduct(isBuyer = true, index = 2),
    PurchaseAllOrders(isBuyer = true, index = 0),

    SalesPendingDelivery(isBuyer = false, index = 1),
    SalesIdentifyProduct(isBuyer = false, index = 2),
    SalesCompletedOrders(isBuyer = false, index = 4),
    SalesCanceledOrders(isBuyer = false, index = 5),
    SalesReturnsRefunds(isBuyer = false, index = 6),
    SalesAllOrders(isBuyer = false, index = 0)
}
