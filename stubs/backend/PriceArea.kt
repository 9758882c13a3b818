// The backend stand-in, not the real API server: the price area. It answers the market price
// search of a listing's price step from the search area's catalogue: the products of the
// listing's category, the middle of their prices as the suggested price and the lowest as its
// lower bound (none without products).
package backend

class PriceArea : Area {
    override fun routes() = listOf(
        Route("GET", "searchMarketPrice") { call ->
            val category = call.query["category_id"]?.toIntOrNull()
            val conditions = call.server.area<ListingArea>().conditions.associate { it.first to it.second }
            val similar = call.server.area<SearchArea>().products.filter { it.categoryId == category }
            val prices = similar.map { it.price }.sorted()
            Reply.ok(
                mapOf(
                    "products" to similar.map {
                        mapOf("title" to it.title, "image" to "", "price" to it.price, "status" to it.status,
                            "sold_out_date" to null, "condition" to conditions[it.conditionId].orEmpty())
                    },
                    "recommend_price" to prices.getOrNull(prices.size / 2),
                    "recommend_price_lower_bound" to prices.firstOrNull(),
                )
            )
        },
    )
}
