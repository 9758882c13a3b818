// The backend stand-in, not the real API server: the product area. It holds products, the comments
// on them, who liked them and the reports users sent, and answers the product lists (paged by list
// type), the browsing history's products, saving, comments, likes and reports from that data.
package backend

class ProductArea : Area {
    class Product(
        val no: Long,
        val title: String,
        val brand: String,
        val categoryId: Int,
        var price: Int,
        val originalPrice: Int?,
        /** Days since listing; the newest has the smallest age. */
        val age: Int,
        val special: Boolean = false,
        var status: String = "selling",
    )

    class Comment(val id: Int, val productNo: Long, val userId: Int, val text: String, val createdAt: String)

    class Report(val productNo: Long, val userId: Int, val reasonId: Int)

    val products: MutableList<Product> = mutableListOf(
        Product(101, "Denim jacket", "Levi's", 1, 1200, null, 1),
        Product(102, "Silk scarf", "Hermes", 2, 5400, 6000, 2, special = true),
        Product(103, "Leather loafers", "Gucci", 3, 9800, null, 3),
        Product(104, "Wool coat", "Max Mara", 1, 7600, 8900, 4),
        Product(105, "Canvas tote", "Longchamp", 4, 900, null, 5, special = true),
        Product(106, "Sneakers", "Nike", 3, 2100, 2600, 6),
        Product(107, "Cashmere sweater", "Uniqlo", 1, 800, null, 7, status = "sold_out"),
    )
    val comments: MutableList<Comment> = mutableListOf(
        Comment(1, 101, 2, "Is the size true to fit?", "2026-01-02T10:00:00.000Z"),
    )
    /** Product number to the ids of the users who like it. */
    val likes: MutableMap<Long, MutableSet<Int>> = mutableMapOf(101L to mutableSetOf(2))
    val reports: MutableList<Report> = mutableListOf()
    val reportReasons: List<Pair<Int, String>> = listOf(1 to "Counterfeit", 2 to "Prohibited item", 3 to "Wrong category")

    private val selling get() = products.filter { it.status == "selling" }

    /** The products that the list at [path] shows, in its order; null for a path that names no list. */
    fun listed(path: String, query: Map<String, String>): List<Product>? = when (path) {
        "getNewProducts" -> selling.sortedBy { it.age }
        "getPriceDropProducts" -> selling.filter { it.originalPrice != null && it.price < it.originalPrice }.sortedBy { it.age }
        "v2/getRecommendHotdeals" -> selling.sortedByDescending { likes[it.no]?.size ?: 0 }
        "getRecommendRalverexSpecial" -> selling.filter { it.special }
        "getCategoryProducts" -> selling.filter { p -> query["category"]?.split(',')?.contains(p.categoryId.toString()) ?: true }
        else -> null
    }

    override fun routes(): List<Route> {
        val lists = listOf("getNewProducts", "getPriceDropProducts", "v2/getRecommendHotdeals", "getRecommendRalverexSpecial", "getCategoryProducts")
        return lists.map { path -> Route("GET", path) { call -> page(path, call) } } + listOf(
            Route("POST", "getHistoryProduct") { call ->
                val numbers = ((call.body as? Map<*, *>)?.get("product_nos") as? List<*>).orEmpty().mapNotNull { it.toString().toLongOrNull() }
                Reply.ok(numbers.mapNotNull { no -> products.firstOrNull { it.no == no } }.map { json(it, call) })
            },
            Route("POST", "saveProduct") { call ->
                withUser(call) { user ->
                    val no = number(call.body, "product_no")
                    if (products.none { it.no == no }) return@withUser Reply.code(1, "No such product")
                    user.savedProducts.remove(no)
                    if ((call.body as Map<*, *>)["action"] == true) user.savedProducts.add(no)
                    Reply.ok(mapOf("success" to true))
                }
            },
            Route("GET", "getProductComments/{product_no}") { call ->
                val no = call.path.getValue("product_no").toLong()
                Reply.ok(comments.filter { it.productNo == no }.map { commentJson(it, call) })
            },
            Route("POST", "addProductComment") { call ->
                withUser(call) { user ->
                    val body = call.body as Map<*, *>
                    val no = number(body, "product_no")
                    val text = (body["comment"] as? String)?.trim().orEmpty()
                    if (products.none { it.no == no }) return@withUser Reply.code(1, "No such product")
                    if (text.isEmpty()) return@withUser Reply.code(1, "The comment is empty")
                    val comment = Comment((comments.maxOfOrNull { it.id } ?: 0) + 1, no, user.id, text, "2026-01-03T09:00:00.000Z")
                    comments.add(comment)
                    Reply.ok(mapOf("id" to comment.id, "image" to "", "username" to (user.username ?: ""), "created_at" to comment.createdAt))
                }
            },
            Route("GET", "getProductLikedUsers/{product_no}") { call ->
                val no = call.path.getValue("product_no").toLong()
                val users = call.server.area<UserArea>().users
                Reply.ok(likes[no].orEmpty().map { id ->
                    val user = users[id]
                    mapOf("user_id" to id, "image" to "", "username" to (user?.username ?: "user$id"),
                        "display_name" to (user?.displayName ?: "User $id"), "is_following" to false)
                })
            },
            Route("POST", "likeProduct") { call ->
                withUser(call) { user ->
                    val no = number(call.body, "product_no")
                    if (products.none { it.no == no }) return@withUser Reply.code(1, "No such product")
                    val likers = likes.getOrPut(no) { mutableSetOf() }
                    if ((call.body as Map<*, *>)["action"] == true) likers.add(user.id) else likers.remove(user.id)
                    Reply.ok(mapOf("success" to true))
                }
            },
            Route("GET", "getProductReportReasons") { _ ->
                Reply.ok(reportReasons.map { (id, name) -> mapOf("id" to id, "name" to name) })
            },
            Route("POST", "reportProduct") { call ->
                withUser(call) { user ->
                    val body = call.body as Map<*, *>
                    val no = number(body, "product_no")
                    val reason = number(body, "product_report_reason_id").toInt()
                    when {
                        products.none { it.no == no } -> Reply.code(1, "No such product")
                        reportReasons.none { it.first == reason } -> Reply.code(422, "Choose a reason")
                        reports.any { it.productNo == no && it.userId == user.id } -> Reply.code(1, "You have reported this product")
                        else -> {
                            reports.add(Report(no, user.id, reason))
                            Reply.ok(mapOf("success" to true))
                        }
                    }
                }
            },
        )
    }

    private fun page(path: String, call: Call): Reply {
        val all = listed(path, call.query) ?: return Reply.error(404, "no list $path")
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: PAGE_SIZE
        val items = all.drop((page - 1) * limit).take(limit)
        val next = if (page * limit < all.size) "${call.server.baseUrl}$path?page=${page + 1}" else null
        return Reply.ok(mapOf("data" to items.map { json(it, call) }, "next_page_url" to next))
    }

    private fun withUser(call: Call, answer: (UserArea.User) -> Reply): Reply {
        val user = call.userId?.let { call.server.area<UserArea>().users[it] } ?: return Reply.error(401, "Unauthenticated.")
        return answer(user)
    }

    private fun number(body: Any?, key: String): Long =
        ((body as? Map<*, *>)?.get(key) as? Number)?.toLong() ?: (body as? Map<*, *>)?.get(key)?.toString()?.toLongOrNull() ?: -1L

    fun json(p: Product, call: Call): Map<String, Any?> {
        val saved = call.userId?.let { call.server.area<UserArea>().users[it] }?.savedProducts?.contains(p.no) == true
        return mapOf(
            "id" to p.no, "product_no" to p.no, "status" to p.status, "image" to "", "price" to p.price,
            "title" to p.title, "brand_name" to p.brand, "original_price" to p.originalPrice, "currency" to "TWD",
            "locale" to "zh-TW", "sell_started_at" to null, "tag" to null, "price_reduction" to
                p.originalPrice?.let { if (p.price < it) "${it - p.price}" else null },
            "seller_badge" to null, "recommendation_version" to null, "image_tag_top_left" to null, "coupon_tag" to null,
            "video" to null, "saved" to saved,
        )
    }

    private fun commentJson(c: Comment, call: Call): Map<String, Any?> {
        val user = call.server.area<UserArea>().users[c.userId]
        return mapOf("id" to c.id, "user_id" to c.userId, "image" to "", "username" to (user?.username ?: "user${c.userId}"),
            "comment" to c.text, "created_at" to c.createdAt, "sub_comments" to emptyList<Any>())
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
