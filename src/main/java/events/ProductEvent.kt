package events

/** Posted on EventBus when a product's saved state changes, so the lists that show it follow. */
class ProductEvent(val type: ProductEventType, private val productNo: Long) {
    fun productId(): Long = productNo
}
