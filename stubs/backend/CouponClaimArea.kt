// The backend stand-in, not the real API server: the coupons part's area (a buyer claims a seller's
// open coupon by its code, once).
package backend

/** The coupon codes each user has claimed. */
class CouponClaimArea : Area {
    val claimed = mutableMapOf<Int, MutableSet<String>>()

    override fun routes() = listOf(
        Route("POST", "createUserCoupon") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val code = (call.body as? Map<*, *>)?.get("coupon_code") as? String
            val coupon = call.server.area<CouponArea>().coupons.firstOrNull { it.code == code && !it.closed }
            when {
                coupon == null -> refusal(404, "No such coupon.")
                !claimed.getOrPut(me) { mutableSetOf() }.add(coupon.code) -> refusal(422, "The coupon is already claimed.")
                else -> Reply.ok(mapOf("message" to "", "coupon_scope" to "seller"))
            }
        },
    )

    /** A refusal in the envelope, with the reason also in the data the app reads. */
    private fun refusal(code: Int, message: String) =
        Reply(200, mapOf("code" to code, "message" to message, "data" to mapOf("message" to message, "coupon_scope" to "")))
}
