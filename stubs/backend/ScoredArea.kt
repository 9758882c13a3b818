// The backend stand-in, not the real API server: the scored products area. It ranks the selling
// products of the search area's catalogue by their score (their likes, the catalogue's and the
// product area's) and pages them, each marked saved or not for the signed-in user.
package backend

class ScoredArea : Area {
    override fun routes(): List<Route> = listOf(
        Route("GET", "getScoredProducts") { call ->
            val likes = call.server.area<ProductArea>().likes
            val viewer = call.userId?.let { call.server.area<UserArea>().users[it] }
            val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            val scored = call.server.area<SearchArea>().products.filter { it.status == "selling" }
                .map { it to it.likes + likes[it.id].orEmpty().size }.sortedByDescending { it.second }
            Reply.ok(scored.drop((page - 1) * limit).take(limit).map { (p, score) ->
                mapOf(
                    "no" to p.id.toString(), "title" to p.title, "price" to p.price, "brand_name" to p.brandName,
                    "score" to score, "total_weight" to score, "has_video" to false, "sources" to null, "video" to null,
                    "image_urls" to listOf(""), "currency" to "TWD", "coupon_tag" to if (p.hasCoupon) "coupon" else null,
                    "saved" to (viewer?.savedProducts?.contains(p.id) == true),
                )
            })
        },
    )
}
