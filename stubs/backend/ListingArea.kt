// The backend stand-in, not the real API server: the listing area. It keeps the product images
// that sellers upload, the categories, condition choices, accessories and size groups, answers the brands
// (the search area's), the listing's opening info, what a seller earns at a price and a seller's product for
// editing, and turns a create call into a product of the
// search area's catalogue (an update call replaces its seller's product), keeping the listing's
// own details (images, description, styles, accessories, shipping).
package backend

import java.time.Instant

class ListingArea : Area {
    class Listing(
        val productNo: Long,
        val sellerId: Int,
        val description: String,
        val imageIds: List<String>,
        val styleIds: List<Int>,
        val shippingCoveredBy: String,
        val bargainActive: Boolean,
        val accessoryIds: List<Int> = emptyList(),
        val customAccessory: String? = null,
    )

    /** Image id to the uploaded multipart bytes. */
    val images: MutableMap<String, ByteArray> = linkedMapOf()
    val listings: MutableList<Listing> = mutableListOf()
    val conditions: List<Triple<Int, String, String>> = listOf(
        Triple(1, "Brand new", "Never used, with tags"),
        Triple(2, "Like new", "Used once or twice, no flaws"),
        Triple(3, "Good", "Light signs of use"),
    )
    /** Accessory id to its name. */
    val accessories: Map<Int, String> = mapOf(1 to "Dust bag", 2 to "Box", 3 to "Receipt")

    /** Category id to its size groups: a type with its sizes (id, size, size type). */
    val sizeGroups: Map<Int, List<Map<String, Any?>>> = mapOf(
        10 to listOf(
            mapOf("id" to 1, "type" to "Clothing", "show_type" to true, "sizes" to listOf(size(3, "M", "EU"), size(4, "L", "EU"))),
        ),
        20 to listOf(
            mapOf("id" to 2, "type" to "One size", "show_type" to false, "sizes" to listOf(size(9, "One size", null))),
        ),
    )

    private fun size(id: Int, name: String, type: String?) = mapOf("id" to id, "size" to name, "size_type" to type)

    /** The category tree: id, name, sub categories and the photo blocks a listing of it fills. */
    val categoryTree: List<Map<String, Any?>> = listOf(
        category(10, "Coats", listOf(block(1, "Front", 1, 1), block(2, "Label", 0, 1))),
        category(20, "Bags", listOf(block(3, "Outside", 1, 2))),
    )

    private fun category(id: Int, name: String, blocks: List<Map<String, Any?>>) =
        mapOf("id" to id, "name" to name, "sub_categories" to emptyList<Any>(), "blocks" to blocks, "flaw_blocks" to null)

    private fun block(id: Int, title: String, min: Int, max: Int) =
        mapOf("id" to id, "title" to title, "desc" to null, "image" to null, "min" to min, "max" to max, "show_indicator" to false)

    /** The platform's commission on a sale, and the lowest and highest price a listing may ask. */
    var commissionRate = 0.1
    var minPrice = 100
    var maxPrice = 500_000

    override fun routes(): List<Route> = listOf(
        Route("GET", "v1/getProductCategories") { _ -> Reply.ok(categoryTree) },
        // What the app shows before a new listing: the seller's count of products on sale, a
        // button that goes on to the listing and one that opens the selling guide.
        Route("GET", "getListingProductInfo") { call ->
            val userId = call.userId ?: return@Route Reply.error(401, "not signed in")
            val selling = call.server.area<SearchArea>().products.count { it.sellerId == userId && it.status == "selling" }
            val style = mapOf("bg_color" to "#FFD400", "text_color" to "#212121", "prefer" to true)
            Reply.ok(
                mapOf(
                    "title" to "List a product", "message" to "You have $selling products on sale.",
                    "buttons" to listOf(
                        mapOf("style" to style, "text" to "Start", "next" to true, "web_link" to null),
                        mapOf("style" to style + ("prefer" to false), "text" to "Selling guide", "next" to false,
                            "web_link" to call.server.baseUrl + "guide/selling"),
                    ),
                )
            )
        },
        Route("GET", "getSellerEarnings") { call ->
            val amount = call.query["valid_amount"]?.toDoubleOrNull()
            Reply.ok(mapOf("earned" to amount?.let { (it - it * commissionRate).toInt() }, "min" to minPrice, "max" to maxPrice))
        },
        Route("GET", "getProductSizes") { call ->
            Reply.ok(sizeGroups[call.query["category_id"]?.toIntOrNull()].orEmpty())
        },
        Route("GET", "getProductBrands") { call ->
            Reply.ok(call.server.area<SearchArea>().brands.map { (id, name) -> mapOf("id" to id, "name" to name, "alias" to null) })
        },
        Route("GET", "getProductAccessories") { _ -> Reply.ok(accessories.map { (id, name) -> mapOf("id" to id, "name" to name) }) },
        Route("GET", "v1/getProductConditions") { _ ->
            Reply.ok(conditions.map { (id, name, desc) -> mapOf("id" to id, "display_name" to name, "description" to desc, "tips" to null) })
        },
        Route("POST", "uploadProductImg") { call ->
            val bytes = (call.body as? ByteArray)?.let { part(it, call.headers["content-type"].orEmpty()) }
            when {
                call.userId == null -> Reply.error(401, "not signed in")
                bytes == null || bytes.isEmpty() ->
                    Reply(200, mapOf("code" to 400, "message" to "no image", "data" to null, "errors" to mapOf("image" to listOf("no image"))))
                else -> {
                    val id = "img${images.size + 1}"
                    images[id] = bytes
                    Reply(200, mapOf("code" to 0, "message" to "", "data" to mapOf("id" to id, "uploaded_at" to null), "errors" to mapOf("image" to null)))
                }
            }
        },
        // A seller's own product as the listing form edits it: the catalogue's product with its listing's details.
        Route("GET", "editProducts/{no}") { call ->
            val search = call.server.area<SearchArea>()
            val p = search.products.firstOrNull { it.id == call.path["no"]?.toLongOrNull() && it.sellerId == call.userId }
                ?: return@Route Reply.code(1006, "no such product of yours")
            val listing = listings.firstOrNull { it.productNo == p.id }
            val condition = conditions.first { it.first == p.conditionId }
            Reply.ok(mapOf(
                "no" to p.id, "title" to p.title, "desc" to listing?.description.orEmpty(), "price" to p.price, "status" to p.status,
                "images" to listing?.imageIds.orEmpty().map { mapOf("id" to it, "block_id" to null, "base_url" to call.server.baseUrl + "images/") },
                "condition" to mapOf("id" to condition.first, "display_name" to condition.second, "note" to condition.third),
                "category" to listOf(mapOf("id" to p.categoryId, "name" to (categoryTree.firstOrNull { it["id"] == p.categoryId }?.get("name") ?: ""))),
                "brand" to search.brands[p.brandId]?.let { mapOf("id" to p.brandId, "name" to it, "alias" to null) },
                "custom_brand" to p.brandName.takeIf { p.brandId !in search.brands },
                "size" to sizeGroups.values.flatten().flatMap { it["sizes"] as List<*> }.firstOrNull { (it as Map<*, *>)["id"] == p.sizeId.toInt() },
                "style" to call.server.area<ExploreArea>().styles.filter { it.id in listing?.styleIds.orEmpty() }.map { mapOf("id" to it.id, "name" to it.name) },
                "shipping_covered_by" to (listing?.shippingCoveredBy ?: "seller"), "commission" to commissionRate,
                "bargain_active" to if (listing?.bargainActive == true) 1 else 0,
                "accessories" to listing?.accessoryIds, "custom_accessory" to listing?.customAccessory,
            ))
        },
        Route("POST", "v2/createProduct") { call -> save(call, update = false) },
        Route("POST", "v2/updateProduct") { call -> save(call, update = true) },
    )

    /** The content of the first part of a multipart body: what lies between its headers and the next boundary. */
    fun part(body: ByteArray, contentType: String): ByteArray? {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        val text = String(body, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n").takeIf { it >= 0 }?.plus(4) ?: return null
        val end = text.indexOf("\r\n--$boundary", start).takeIf { it >= 0 } ?: return null
        return body.copyOfRange(start, end)
    }

    /**
     * Creates the product of the body (no product number) or replaces product [no] of the same
     * seller, after checking the images, title, price, category and condition.
     */
    private fun save(call: Call, update: Boolean): Reply {
        val userId = call.userId ?: return Reply.error(401, "not signed in")
        val body = call.body as? Map<*, *> ?: return Reply.code(400, "no body")
        val imageIds = (body["images"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("id") as? String }
        val title = (body["title"] as? String).orEmpty()
        val price = (body["price"] as? Number)?.toInt() ?: 0
        val categoryId = (body["category_id"] as? Number)?.toInt()
        val conditionId = (body["condition_id"] as? Number)?.toInt()
        val search = call.server.area<SearchArea>()
        val old = if (update) {
            search.products.firstOrNull { it.id == (body["no"] as? Number)?.toLong() && it.sellerId == userId }
                ?: return Reply.code(1006, "no such product of yours")
        } else null
        when {
            imageIds.isEmpty() || imageIds.any { it !in images } -> return Reply.code(1001, "unknown image")
            title.isBlank() -> return Reply.code(1002, "title missing")
            price <= 0 -> return Reply.code(1003, "price must be above zero")
            categoryId == null -> return Reply.code(1004, "category missing")
            conditions.none { it.first == conditionId } -> return Reply.code(1005, "unknown condition")
        }
        val brandId = (body["brand_id"] as? Number)?.toInt()
        val brandName = brandId?.let { search.brands[it] } ?: (body["custom_brand"] as? String).orEmpty()
        val no = old?.id ?: ((search.products.maxOfOrNull { it.id } ?: 100L) + 1)
        val product = SearchArea.Product(
            no, title, brandId ?: 0, brandName, categoryId!!, (body["size_id"] as? Number)?.toLong() ?: 0L,
            conditionId!!, price, userId, old?.region ?: "TW", old?.hasCoupon ?: false, old?.startedAt ?: Instant.now(),
            old?.likes ?: 0, old?.color ?: 0,
        )
        search.products.removeAll { it.id == no }
        search.products.add(product)
        listings.removeAll { it.productNo == no }
        listings.add(
            Listing(
                no, userId, (body["desc"] as? String).orEmpty(), imageIds,
                (body["style_ids"] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toInt() },
                (body["shipping_covered_by"] as? String).orEmpty(), (body["bargain_active"] as? Number)?.toInt() == 1,
                (body["accessories"] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toInt() }.filter { it in accessories },
                body["custom_accessory"] as? String,
            )
        )
        return Reply(200, mapOf("code" to 0, "message" to "", "data" to if (update) emptyMap<String, Any>() else mapOf("no" to no),
            "action" to mapOf("type" to "none", "data" to mapOf("title" to null, "message" to "", "buttons" to emptyList<Any>()))))
    }
}
