// The backend stand-in, not the real API server: my products (the signed-in seller's products by
// status, their counts and keyword search, taking one off sale, marking it sold out or deleting it).
package backend

import java.time.Instant

/** My products are the search area's products whose seller I am; featured ones come from the closet area. */
class MyProductsArea : Area {
    /** Product ids pinned to the top of their seller's list. */
    val pinned: MutableSet<Long> = mutableSetOf()

    override fun routes() = listOf(
        Route("GET", "getMyProducts") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            page(call, mine(call.server, me).filter { it.status == call.query["status"] })
        },
        Route("GET", "searchMyProducts") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val featured = call.server.area<ClosetArea>().featured[me].orEmpty()
            val status = call.query["status"].orEmpty()
            page(call, mine(call.server, me).filter { p ->
                call.server.area<SearchArea>().matches(p, call.query["q"].orEmpty()) &&
                    (status.isEmpty() || p.status == status) &&
                    (call.query["is_featured"] != "1" || p.id in featured) && (call.query["is_pinned"] != "1" || p.id in pinned)
            })
        },
        Route("GET", "getMyProductsCount") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val counts = mine(call.server, me).groupingBy { it.status }.eachCount()
            Reply.ok(listOf("selling", "stop_selling", "sold_out").associateWith { counts[it] ?: 0 })
        },
        Route("POST", "updateProductStatus") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val body = call.body as? Map<*, *>
            val product = mine(call.server, me).firstOrNull { it.id == (body?.get("product_no") as? Number)?.toLong() }
            val status = body?.get("status") as? String
            when {
                product == null -> Reply.code(1, "No such product")
                product.status == "sold_out" || status !in setOf("selling", "stop_selling", "sold_out") -> Reply.code(1, "The product cannot change to $status")
                else -> {
                    product.status = status!!
                    Reply.ok(mapOf("uploaded_at" to Instant.now().toString(), "current_status" to status))
                }
            }
        },
        Route("POST", "deleteProduct") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val no = ((call.body as? Map<*, *>)?.get("product_no") as? Number)?.toLong()
            val removed = call.server.area<SearchArea>().products.removeIf { it.sellerId == me && it.id == no && it.status != "sold_out" }
            if (removed) Reply.ok(mapOf("success" to true)) else Reply.code(1, "The product cannot be deleted")
        },
    )

    private fun mine(server: BackendServer, me: Int) = server.area<SearchArea>().products.filter { it.sellerId == me }

    private fun page(call: Call, list: List<SearchArea.Product>): Reply {
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 12
        return Reply.ok(mapOf(
            "data" to list.drop((page - 1) * limit).take(limit).map { json(call.server, it) },
            "next_page_url" to if (page * limit < list.size) "?page=${page + 1}" else null,
        ))
    }

    private fun json(server: BackendServer, p: SearchArea.Product): Map<String, Any?> = mapOf(
        "product_no" to p.id, "custom_sku" to null, "status" to p.status, "price" to p.price, "title" to p.title,
        "brand_name" to p.brandName, "original_price" to null, "currency" to "TWD", "locale" to "zh-TW", "tag" to emptyList<String>(),
        "image" to "", "mask" to null, "view_count" to 0, "saved_count" to p.likes, "create_date" to p.startedAt.epochSecond,
        "is_pinned" to (p.id in pinned), "pin_count_down" to null,
        "is_featured_product" to (p.id in server.area<ClosetArea>().featured[p.sellerId].orEmpty()), "video" to null,
    )
}
