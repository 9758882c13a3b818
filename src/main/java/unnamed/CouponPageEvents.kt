package unnamed

/** What the coupon page does for its coroutines: shows a message to the user. */
interface CouponPageEvents {
    fun onMessage(message: String)
}
