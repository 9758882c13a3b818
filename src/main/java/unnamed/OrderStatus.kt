package unnamed

/** What just happened to an order, for the message the order details page shows about it. */
enum class OrderStatus {
    SELLER_CONFIRMED,
    SELLER_ACCEPTED,
    BUYER_COMPLETED,
    SELLER_RESUMED_SELLING,
    CANCELED,
}
