// The backend stand-in, not the real API server: the coupon area (the coupons a seller creates,
// edits, closes and lists; a created coupon's code is also taken at checkout; the coupons a buyer can
// use on a product and the products a coupon applies to; a buyer claims an open coupon by its code, once,
// and lists the coupons claimed).
package backend

/** Sellers' coupons held in memory, checked as they are created or edited. */
class CouponArea : Area {
    class Coupon(val id: Long, val sellerId: Int, var body: Map<*, *>, var closed: Boolean = false) {
        val code get() = "S$sellerId-$id"
    }

    val coupons = mutableListOf<Coupon>()
    /** The coupon codes each user has claimed. */
    val claimed = mutableMapOf<Int, MutableSet<String>>()
    private var nextId = 1L

    override fun routes() = listOf(
        Route("POST", "createSellerCoupon") { call ->
            withSeller(call) { me ->
                val body = call.body as? Map<*, *> ?: return@withSeller refusal("No coupon")
                refusalFor(me, body, null)?.let { return@withSeller refusal(it) }
                val coupon = Coupon(nextId++, me, body).also { coupons.add(it) }
                takeAtCheckout(call.server, coupon)
                Reply.ok(mapOf("message" to "", "success" to true, "id" to coupon.id))
            }
        },
        Route("POST", "updateSellerCoupon/{id}") { call ->
            withCoupon(call, "id") { me, coupon ->
                val body = call.body as? Map<*, *> ?: return@withCoupon refusal("No coupon")
                refusalFor(me, body, coupon)?.let { return@withCoupon refusal(it) }
                coupon.body = body
                takeAtCheckout(call.server, coupon)
                Reply.ok(mapOf("message" to "", "success" to true, "id" to coupon.id))
            }
        },
        Route("POST", "closeSellerCoupon/{coupon_id}") { call ->
            withCoupon(call, "coupon_id") { _, coupon ->
                coupon.closed = true
                call.server.area<CheckoutArea>().coupons.remove(coupon.code)
                Reply.ok(mapOf("message" to "", "success" to true, "id" to coupon.id))
            }
        },
        Route("GET", "getSellerCoupons/{id}") { call ->
            withCoupon(call, "id") { _, coupon -> Reply.ok(coupon.body) }
        },
        Route("GET", "getSellerCouponList") { call ->
            withSeller(call) { me ->
                val closed = call.query["status"] == "closed"
                val mine = coupons.filter { it.sellerId == me && it.closed == closed }.reversed()
                val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 15
                val next = if (page * limit < mine.size) "getSellerCouponList?page=${page + 1}" else null
                Reply.ok(mapOf("data" to mine.drop((page - 1) * limit).take(limit).map { ticket(it) }, "next_page_url" to next))
            }
        },
        Route("GET", "getBuyerCoupons/{product_no}") { call ->
            val product = call.server.area<SearchArea>().products.firstOrNull { it.id == call.path["product_no"]?.toLongOrNull() }
                ?: return@Route Reply.error(404, "No such product.")
            val price = call.query["buyer_price"]?.toIntOrNull() ?: product.price
            val usable = coupons.filter { c ->
                c.sellerId == product.sellerId && !c.closed && ((c.body["min_amount"] as? Number)?.toInt() ?: 0) <= price
            }
            paged(call, "getBuyerCoupons/${product.id}", usable.map { ticket(it) + ("min_amount" to ((it.body["min_amount"] as? Number)?.toInt() ?: 0)) })
        },
        Route("GET", "getCouponApplicableProducts/{scope}/{coupon_item_id}") { call ->
            val search = call.server.area<SearchArea>()
            val selling = search.products.filter { it.status == "selling" }
            // A platform coupon (scope "all") applies to every product, a seller's coupon to that seller's.
            val held = if (call.path["scope"] == "all") selling else {
                val coupon = coupons.firstOrNull { it.id == call.path["coupon_item_id"]?.toLongOrNull() && !it.closed }
                    ?: return@Route Reply.error(404, "No such coupon.")
                selling.filter { it.sellerId == coupon.sellerId }
            }
            val found = search.sort(search.filter(held, call.query, "user_id"), call.query["sort"])
            val products = call.server.area<ProductArea>()
            paged(call, "getCouponApplicableProducts", found.map { products.json(it, call) })
        },
        Route("POST", "createUserCoupon") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val code = (call.body as? Map<*, *>)?.get("coupon_code") as? String
            val coupon = coupons.firstOrNull { it.code == code && !it.closed }
            when {
                coupon == null -> claimRefusal(404, "No such coupon.")
                !claimed.getOrPut(me) { mutableSetOf() }.add(coupon.code) -> claimRefusal(422, "The coupon is already claimed.")
                else -> Reply.ok(mapOf("message" to "", "coupon_scope" to "seller"))
            }
        },
        Route("GET", "getUserCoupons/{scope}") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val mine = claimed[me].orEmpty().mapNotNull { code -> coupons.firstOrNull { it.code == code } }.map { ticket(it) }
            paged(call, "getUserCoupons/${call.path["scope"]}", mine.filter { call.path["scope"] == "all" || it["scope"] == call.path["scope"] })
        },
    )

    /** One page of [all] by the query's page and limit, in the app's paging envelope. */
    private fun paged(call: Call, path: String, all: List<Any>): Reply {
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 15
        val next = if (page * limit < all.size) "$path?page=${page + 1}" else null
        return Reply.ok(mapOf("data" to all.drop((page - 1) * limit).take(limit), "next_page_url" to next))
    }

    /** Why the coupon [body] is refused, or null: the fields its discount type needs, its dates, one follower gift at a time. */
    private fun refusalFor(me: Int, body: Map<*, *>, editing: Coupon?): String? {
        val amount = (body["discount_amount"] as? Number)?.toInt()
        val percentage = (body["discount_percentage"] as? Number)?.toDouble()
        val minAmount = (body["min_amount"] as? Number)?.toInt() ?: 0
        val start = body["started_at"] as? String ?: ""
        val end = body["ended_at"] as? String ?: ""
        return when {
            (body["name"] as? String).isNullOrBlank() -> "The coupon needs a name."
            body["discount_type"] == "amount" && (amount == null || amount <= 0) -> "The discount must be above 0."
            body["discount_type"] == "amount" && minAmount > 0 && amount!! >= minAmount -> "The discount must be below the minimum spend."
            body["discount_type"] == "percentage" && (percentage == null || percentage <= 0.0 || percentage >= 1.0) -> "The discount rate must be between 0 and 1."
            body["discount_type"] !in listOf("amount", "percentage", "authn_fee") -> "Unknown discount type."
            start.isEmpty() || end.isEmpty() || end < start -> "The coupon must end after it starts."
            body["discount_subtype"] == "new_follower_gift" && coupons.any {
                it.sellerId == me && !it.closed && it != editing && it.body["discount_subtype"] == "new_follower_gift"
            } -> "You already have a gift for new followers."
            else -> null
        }
    }

    /** The coupon's code at checkout: a fixed amount or the percentage off, from the minimum spend. */
    private fun takeAtCheckout(server: BackendServer, coupon: Coupon) {
        val body = coupon.body
        val percent = (body["discount_percentage"] as? Number)?.let { Math.round((1 - it.toDouble()) * 100).toInt() } ?: 0
        server.area<CheckoutArea>().coupons[coupon.code] = CheckoutArea.Coupon(
            coupon.code, amount = (body["discount_amount"] as? Number)?.toInt() ?: 0,
            percent = percent, minSpend = (body["min_amount"] as? Number)?.toInt() ?: 0,
        )
    }

    private fun ticket(coupon: Coupon): Map<String, Any?> {
        val body = coupon.body
        val title = when (body["discount_type"]) {
            "amount" -> "${(body["discount_amount"] as Number).toInt()} off"
            "percentage" -> "${Math.round((1 - (body["discount_percentage"] as Number).toDouble()) * 100)}% off"
            else -> "Authentication fee"
        }
        return mapOf(
            "id" to coupon.id, "name" to body["name"], "title" to title,
            "started_at" to body["started_at"], "ended_at" to body["ended_at"], "scope" to "seller",
            "coupon_code" to coupon.code, "used_times" to 0, "coupon_item_id" to coupon.id,
            "seller_user_id" to coupon.sellerId, "min_amount" to body["min_amount"],
            "discount_subtype" to (body["discount_subtype"] ?: "none"),
        )
    }

    /** A claim's refusal in the envelope, with the reason also in the data the app reads. */
    private fun claimRefusal(code: Int, message: String) =
        Reply(200, mapOf("code" to code, "message" to message, "data" to mapOf("message" to message, "coupon_scope" to "")))

    /** A refused coupon: a non-zero code with the reason, as the app reads a refusal (its envelope's data is never null). */
    private fun refusal(message: String) =
        Reply(200, mapOf("code" to 1, "message" to message, "data" to mapOf("message" to message, "success" to false, "id" to null)))

    private fun withSeller(call: Call, handler: (Int) -> Reply): Reply =
        call.userId?.let(handler) ?: Reply.error(401, "Unauthenticated.")

    private fun withCoupon(call: Call, key: String, handler: (Int, Coupon) -> Reply): Reply = withSeller(call) { me ->
        val coupon = coupons.firstOrNull { it.id == call.path[key]?.toLongOrNull() && it.sellerId == me }
            ?: return@withSeller Reply.error(404, "No such coupon.")
        handler(me, coupon)
    }
}
