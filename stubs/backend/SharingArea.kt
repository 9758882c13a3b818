// The backend stand-in, not the real API server: the seller's share list (their products, page by
// page) and the shares it receives.
package backend

/** A seller's share list is the search area's products by seller; a share of a product on sale is kept. */
class SharingArea : Area {
    /** User id to the product numbers they shared, in order. */
    val shares: MutableMap<Int, MutableList<Long>> = mutableMapOf()

    override fun routes() = listOf(
        Route("GET", "getUserShareList") { call ->
            val found = call.server.area<SearchArea>().products.filter { it.sellerId == call.query["user_id"]?.toIntOrNull() }
            val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 12
            Reply.ok(mapOf(
                "data" to found.drop((page - 1) * limit).take(limit).map { mapOf("product_no" to it.id, "status" to it.status, "image" to "") },
                "next_page_url" to if (page * limit < found.size) "?page=${page + 1}" else null,
            ))
        },
        Route("POST", "shareProduct") { call ->
            val userId = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val no = ((call.body as? Map<*, *>)?.get("product_no") as? Number)?.toLong()
            val product = call.server.area<SearchArea>().products.find { it.id == no }
                ?: return@Route Reply.code(1, "No such product")
            if (product.status != "selling") return@Route Reply.code(1, "This product is no longer on sale")
            shares.getOrPut(userId) { mutableListOf() }.add(product.id)
            // An empty action answer: the app's answer type needs an object.
            Reply.ok(emptyMap<String, Any>())
        },
    )
}
