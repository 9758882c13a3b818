package unnamed

/** The tabs of my products, by the status the server files a product under. */
enum class SellerType(val value: String) {
    SELLING("selling"),
    NOT_SELLING("stop_selling"),
    SOLD_OUT("sold_out"),
}
