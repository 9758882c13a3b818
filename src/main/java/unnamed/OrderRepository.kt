package unnamed

/**
 * Stores service and handler only. The class body declares nothing else.
 */
internal class OrderRepository(
    val service: OrderApi,
    val handler: SavedProductDao
) {

}
