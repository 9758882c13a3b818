// The backend stand-in, not the real API server: the closet area (a user's closet products with
// filters and sort, their featured products, a seller featuring one or withdrawing it, and the
// ratings buyers gave them as a seller: their figures and the list).
package backend

/** Closets are the search area's products by seller; ratings are the rated orders of the order area. */
class ClosetArea : Area {
    /** Seller id to the product ids they feature at the top of their closet. */
    val featured: MutableMap<Int, MutableList<Long>> = mutableMapOf()

    override fun routes() = listOf(
        Route("GET", "v2/getUserClosetList") { call ->
            val search = call.server.area<SearchArea>()
            // The app sends the filters it does not use as empty values.
            val query = call.query.filterValues { it.isNotEmpty() }
            val found = search.sort(search.filter(search.products, query, "user_id"), query["sort"])
            val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            val shown = found.drop((page - 1) * limit).take(limit)
            Reply.ok(mapOf(
                "data" to shown.map(search::json), "total" to found.size,
                "next_page_url" to if (page * limit < found.size) "?page=${page + 1}" else null,
                "max_price" to found.maxOfOrNull { it.price }, "min_price" to found.minOfOrNull { it.price },
            ))
        },
        Route("GET", "getFeaturedProducts/{user_id}") { call ->
            val ids = featured[call.path["user_id"]?.toIntOrNull()].orEmpty()
            val search = call.server.area<SearchArea>()
            Reply.ok(mapOf("products" to search.products.filter { it.id in ids }.map(search::json)))
        },
        // A seller features a product of theirs on sale, or withdraws one they feature.
        Route("POST", "addFeaturedProduct") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val no = ((call.body as? Map<*, *>)?.get("product_no") as? Number)?.toLong()
            val product = call.server.area<SearchArea>().products.firstOrNull { it.id == no && it.sellerId == me }
            val mine = featured.getOrPut(me) { mutableListOf() }
            when {
                product == null -> featuredReply(2, "No such product of yours")
                product.status != "selling" -> featuredReply(2, "Only a product on sale can be featured")
                else -> {
                    if (product.id !in mine) mine.add(product.id)
                    featuredReply(0, "")
                }
            }
        },
        Route("DELETE", "deleteFeaturedProduct/{product_no}") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            if (featured[me]?.remove(call.path["product_no"]?.toLongOrNull()) == true) Reply.ok(mapOf("success" to true))
            else Reply.code(2, "The product is not featured")
        },
        Route("GET", "getSellerRatingStat/{seller_user_id}") { call ->
            Reply.ok(mapOf("rating_info" to ratingInfo(call.server, call.path["seller_user_id"]?.toIntOrNull() ?: 0)))
        },
        Route("GET", "getSellerRatingList/{seller_user_id}") { call ->
            val sellerId = call.path["seller_user_id"]?.toIntOrNull()
            val users = call.server.area<UserArea>().users
            val rated = call.server.area<OrderArea>().orders.filter { it.sellerId == sellerId && it.rating != null }
            Reply.ok(mapOf("data" to rated.map { order ->
                mapOf("buyer_user_id" to order.buyerId, "buyer_image" to "", "buyer_username" to users[order.buyerId]?.username.orEmpty(),
                    "rated_at" to order.history.last().second, "rating" to order.rating, "product_image" to "", "product_title" to order.title,
                    "badges" to emptyList<Any>())
            }, "next_page_url" to null))
        },
    )

    /** An answer to a featured product with its code and message, and the alert the app reads beside them (none). */
    private fun featuredReply(code: Int, message: String) = Reply(200, mapOf("code" to code, "message" to message, "data" to emptyMap<String, Any>(),
        "action" to mapOf("type" to "none", "data" to mapOf("title" to null, "message" to "", "buttons" to emptyList<Any>()))))

    /** The ratings given to [sellerId]'s orders: their count, mean (one decimal) and count by star, 5 first. */
    fun ratingInfo(server: BackendServer, sellerId: Int): Map<String, Any?> {
        val stars = server.area<OrderArea>().orders.filter { it.sellerId == sellerId }.mapNotNull { it.rating }
        return mapOf(
            "total" to stars.size, "avg" to String.format(java.util.Locale.US, "%.1f", stars.average().takeIf { !it.isNaN() } ?: 0.0),
            "detail" to (5 downTo 1).map { s -> stars.count { it == s } }, "show_star_rating" to stars.isNotEmpty(),
        )
    }
}
