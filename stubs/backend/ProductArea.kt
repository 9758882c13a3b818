// The backend stand-in, not the real API server: the product area. It lists the products of the
// search area's catalogue by list type (new, price drop, hot deals, editor's picks, category),
// page by page, and the products of one category, brand, series, closet or collection; answers the browsing history's products and saving; and holds the comments on
// products, who liked them and the reports users sent; and the tier campaigns' stores (sellers by tier group, with
// their selling products).
package backend

class ProductArea : Area {
    class Comment(val id: Int, val productNo: Long, val userId: Int, val text: String, val createdAt: String)

    class Report(val productNo: Long, val userId: Int, val reasonId: Int)

    /** Product number to its price before its latest drop; a product is in the price-drop list while it costs less. */
    val originalPrices: MutableMap<Long, Int> = mutableMapOf(102L to 6000, 104L to 1200)
    /** The editor's picks. */
    val picks: MutableSet<Long> = mutableSetOf(102L, 103L)
    /** A brand series' id to the numbers of the products in it. */
    val series: MutableMap<Long, MutableSet<Long>> = mutableMapOf(1L to mutableSetOf(102L, 104L))
    /** A collection's id to its title and the numbers of its products, in their order. */
    val collections: MutableMap<String, Pair<String, MutableList<Long>>> = mutableMapOf("1001" to ("Coats of the season" to mutableListOf(103L, 101L)))
    val comments: MutableList<Comment> = mutableListOf(
        Comment(1, 101, 1, "Is the size true to fit?", "2026-01-02T10:00:00.000Z"),
    )
    /** Product number to the ids of the users who like it. */
    val likes: MutableMap<Long, MutableSet<Int>> = mutableMapOf()
    val reports: MutableList<Report> = mutableListOf()
    val reportReasons: List<Pair<Int, String>> = listOf(1 to "Counterfeit", 2 to "Prohibited item", 3 to "Wrong category")
    /** A tier campaign's key to its tier groups ("flagship_store", ...), each to the ids of the sellers in it. */
    val tierStores: MutableMap<String, MutableMap<String, MutableList<Int>>> = mutableMapOf(
        "five_stars" to mutableMapOf("flagship_store" to mutableListOf(1)),
        "abroad_boutique" to mutableMapOf("selected_store" to mutableListOf(2)),
    )

    private fun catalogue(call: Call) = call.server.area<SearchArea>()

    /** The products that the list at [path] shows, in its order; null for a path that names no list. */
    fun listed(path: String, call: Call): List<SearchArea.Product>? {
        val search = catalogue(call)
        val selling = search.products.filter { it.status == "selling" }
        return when (path) {
            "getNewProducts" -> search.sort(selling, "new")
            "getPriceDropProducts" -> search.sort(selling.filter { p -> originalPrices[p.id]?.let { p.price < it } == true }, "new")
            "v2/getRecommendHotdeals" -> selling.sortedByDescending { it.likes + likes[it.id].orEmpty().size }
            "getRecommendRalverexSpecial" -> selling.filter { it.id in picks }
            "getCategoryProducts", "getBrandProducts" -> search.sort(search.filter(selling, call.query, "user_id"), call.query["sort"])
            "getBrandSeriesProducts" -> call.query["series"]?.toLongOrNull()?.let { id ->
                search.sort(search.filter(selling.filter { it.id in series[id].orEmpty() }, call.query, "user_id"), call.query["sort"])
            }
            "getUserProducts" -> ownedBy(search, call)
            else -> null
        }
    }

    override fun routes(): List<Route> {
        val lists = listOf("getNewProducts", "getPriceDropProducts", "v2/getRecommendHotdeals", "getRecommendRalverexSpecial", "getCategoryProducts", "getBrandProducts", "getBrandSeriesProducts")
        return lists.map { path -> Route("GET", path) { call -> page(path, call) } } + listOf(
            Route("GET", "getUserProducts/{list_type}/{id}") { call -> page("getUserProducts", call) },
            Route("GET", "tier/campaign/shop/five-stars") { call -> Reply.ok(tierCampaign("five_stars", call)) },
            Route("GET", "tier/campaign/shop/abroad-boutique") { call -> Reply.ok(tierCampaign("abroad_boutique", call)) },
            Route("GET", "getEventProducts/{collection_id}") { call ->
                val (title, numbers) = collections[call.path.getValue("collection_id")] ?: return@Route refuse(1, "No such collection")
                val selling = catalogue(call).products.filter { it.status == "selling" }
                Reply.ok(mapOf("title" to title, "products" to numbers.mapNotNull { no -> selling.firstOrNull { it.id == no } }.map { json(it, call) }))
            },
            Route("POST", "getHistoryProduct") { call ->
                val numbers = ((call.body as? Map<*, *>)?.get("product_nos") as? List<*>).orEmpty().mapNotNull { it.toString().toLongOrNull() }
                Reply.ok(numbers.mapNotNull { no -> catalogue(call).products.firstOrNull { it.id == no } }.map { json(it, call) })
            },
            Route("POST", "saveProduct") { call ->
                withProduct(call) { user, no, body ->
                    user.savedProducts.remove(no)
                    if (body["action"] == true) user.savedProducts.add(no)
                    Reply.ok(mapOf("success" to true))
                }
            },
            Route("GET", "getProduct/{product_no}") { call ->
                val no = call.path.getValue("product_no").toLong()
                // A refusal carries no product.
                catalogue(call).products.firstOrNull { it.id == no }?.let { Reply.ok(detailJson(it, call)) }
                    ?: Reply(200, mapOf("code" to 1, "message" to "No such product", "data" to null))
            },
            Route("GET", "getProductComments/{product_no}") { call ->
                val no = call.path.getValue("product_no").toLong()
                Reply.ok(comments.filter { it.productNo == no }.map { commentJson(it, call) })
            },
            Route("POST", "addProductComment") { call ->
                withProduct(call) { user, no, body ->
                    val text = (body["comment"] as? String)?.trim().orEmpty()
                    if (text.isEmpty()) return@withProduct refuse(1, "The comment is empty")
                    val comment = Comment((comments.maxOfOrNull { it.id } ?: 0) + 1, no, user.id, text, "2026-01-03T09:00:00.000Z")
                    comments.add(comment)
                    Reply.ok(mapOf("id" to comment.id, "image" to "", "username" to user.username.orEmpty(), "created_at" to comment.createdAt))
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
                withProduct(call) { user, no, body ->
                    val likers = likes.getOrPut(no) { mutableSetOf() }
                    if (body["action"] == true) likers.add(user.id) else likers.remove(user.id)
                    Reply.ok(mapOf("success" to true))
                }
            },
            Route("GET", "getProductReportReasons") { _ ->
                Reply.ok(reportReasons.map { (id, name) -> mapOf("id" to id, "name" to name) })
            },
            Route("POST", "reportProduct") { call ->
                withProduct(call) { user, no, body ->
                    val reason = (body["product_report_reason_id"] as? Number)?.toInt()
                    when {
                        reportReasons.none { it.first == reason } -> refuse(422, "Choose a reason")
                        reports.any { it.productNo == no && it.userId == user.id } -> refuse(1, "You have reported this product")
                        else -> {
                            reports.add(Report(no, user.id, reason!!))
                            Reply.ok(mapOf("success" to true))
                        }
                    }
                }
            },
        )
    }

    /** The products of the category, brand, series or closet that the path names, newest first; tab "sold" lists the sold ones. */
    private fun ownedBy(search: SearchArea, call: Call): List<SearchArea.Product>? {
        val id = call.path["id"]?.toLongOrNull() ?: return null
        val status = if (call.query["tab"] == "sold") "sold" else "selling"
        val held = search.products.filter { it.status == status }
        return when (call.path["list_type"]) {
            "category", "categories" -> held.filter { it.categoryId.toLong() == id }
            "brand", "brands" -> held.filter { it.brandId.toLong() == id }
            "brand_series" -> held.filter { it.id in series[id].orEmpty() }
            "style", "styles" -> held.filter { it.id in call.server.area<ExploreArea>().styleProducts[id].orEmpty() }
            "closet" -> held.filter { it.sellerId.toLong() == id }
            else -> null
        }?.let { search.sort(it, "new") }
    }

    /** The campaign's tier groups, each seller a store with its selling products. */
    private fun tierCampaign(key: String, call: Call): Map<String, Any?> {
        val users = call.server.area<UserArea>().users
        val selling = catalogue(call).products.filter { it.status == "selling" }
        return tierStores[key].orEmpty().mapValues { (group, sellers) ->
            sellers.map { id ->
                val products = selling.filter { it.sellerId == id }
                val name = users[id]?.username ?: "seller$id"
                mapOf(
                    "title" to (users[id]?.displayName ?: name), "short_desc" to "${products.size} items", "image" to "",
                    "link" to "https://localhost/closet/$name", "spec_value" to group, "username" to name,
                    "products" to products.map { mapOf("title" to it.title, "image" to "", "no" to it.id, "price" to it.price, "currency" to "TWD", "brand_name" to it.brandName) },
                )
            }
        }
    }

    /** A refusal in the app's envelope; data is an empty object, as the app's answer types need one. */
    private fun refuse(code: Int, message: String) = Reply(200, mapOf("code" to code, "message" to message, "data" to emptyMap<String, Any>()))

    private fun page(path: String, call: Call): Reply {
        val all = listed(path, call) ?: return Reply.error(404, "no list $path")
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: PAGE_SIZE
        val items = all.drop((page - 1) * limit).take(limit)
        val next = if (page * limit < all.size) "$path?page=${page + 1}" else null
        return Reply.ok(mapOf("data" to items.map { json(it, call) }, "next_page_url" to next))
    }

    /** Answers for the signed-in user about the body's product_no, which must name a product. */
    private fun withProduct(call: Call, answer: (UserArea.User, Long, Map<*, *>) -> Reply): Reply {
        val user = call.userId?.let { call.server.area<UserArea>().users[it] } ?: return Reply.error(401, "Unauthenticated.")
        val body = call.body as? Map<*, *> ?: return refuse(1, "No product")
        val no = (body["product_no"] as? Number)?.toLong()
        if (no == null || catalogue(call).products.none { it.id == no }) return refuse(1, "No such product")
        return answer(user, no, body)
    }

    /** The search area's product JSON, with the price before a drop and the reduction. */
    fun json(p: SearchArea.Product, call: Call): Map<String, Any?> {
        val original = originalPrices[p.id]?.takeIf { p.price < it }
        return catalogue(call).json(p) + mapOf("original_price" to original, "price_reduction" to original?.let { "${it - p.price}" })
    }

    private val shippingDays = 3
    private val shipmentFee = 60

    /** The product page's JSON of [p]: its seller, condition and size from the user and listing areas, the viewer's like and save, and bargaining from the bargain area. */
    private fun detailJson(p: SearchArea.Product, call: Call): Map<String, Any?> {
        val users = call.server.area<UserArea>().users
        val seller = users[p.sellerId]
        val listing = call.server.area<ListingArea>()
        val condition = listing.conditions.first { it.first == p.conditionId }
        val size = listing.sizeGroups.values.flatten().flatMap { it["sizes"] as List<*> }.map { it as Map<*, *> }.firstOrNull { it["id"] == p.sizeId.toInt() }
        val likers = likes[p.id].orEmpty()
        val viewer = call.userId?.let { users[it] }
        val bargains = call.server.area<BargainArea>()
        return mapOf(
            "no" to p.id, "images" to listOf(""), "title" to p.title, "desc" to "", "custom_sku" to null, "price" to p.price,
            "currency" to "TWD", "original_selling_price" to null, "locale" to "zh-TW", "original_price" to originalPrices[p.id],
            "condition" to mapOf("id" to condition.first, "display_name" to condition.second, "note" to condition.third),
            "updated_at" to p.startedAt.toString(), "sell_started_at" to p.startedAt.toString(), "shipping_day" to shippingDays, "shipment_fee" to shipmentFee,
            "authentication_text" to null, "authentication_info" to null, "status" to p.status, "button_action" to null,
            "liked" to (viewer?.id in likers), "saved" to (viewer?.savedProducts?.contains(p.id) == true),
            "saved_count" to users.values.count { p.id in it.savedProducts }, "liked_count" to p.likes + likers.size, "shared_count" to 0,
            "comments_count" to comments.count { it.productNo == p.id },
            // The seller's bargain setting, and the viewer's open bargain on the product.
            "bargain_active" to (bargains.active[p.sellerId] ?: 1),
            "product_bargain_id" to bargains.bargains.firstOrNull { it.productNo == p.id && it.buyerId == viewer?.id && it.status == BargainArea.OPEN }?.id,
            "seller" to mapOf("id" to p.sellerId, "image" to "", "username" to seller?.username.orEmpty(), "display_name" to (seller?.displayName ?: ""),
                "location" to p.region, "phone_verified" to true, "email_verified" to true, "last_active_at" to p.startedAt.toString(),
                "product_count" to catalogue(call).products.count { it.sellerId == p.sellerId }, "is_following" to false),
            "category" to listOf(mapOf("id" to p.categoryId, "name" to "")), "similar_categories" to null, "custom_brand" to null,
            "brand" to null, "size" to size, "style" to emptyList<Any>(),
            "promote_events" to mapOf("top" to emptyList<Any>(), "middle" to emptyList<Any>()), "action" to emptyMap<String, Any>(),
            "shipment_payment_info" to listOf(mapOf("title" to mapOf("text" to "運送", "color" to null), "description" to listOf(
                mapOf("title" to "運費", "key" to "shipment_fee", "value" to listOf("NT$$shipmentFee"), "link" to null),
                mapOf("title" to "出貨", "key" to "shipping_day", "value" to listOf("$shippingDays 天內"), "link" to null)))),
            // Interest-free plans of 3, 6 and 12 payments, each payment the price's share rounded up.
            "credit_card_installments" to mapOf("title_prefix" to "", "minimum_amount_per_month" to (p.price + 11) / 12, "title" to "0 利率分期",
                "inst_data" to listOf(3, 6, 12).map { n -> mapOf("prefix" to "$n 期", "amount" to (p.price + n - 1) / n, "text" to "0 利率") }),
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
