// The backend stand-in, not the real API server: the search area (product search by keyword with
// filters and sort, search by picture, user search by name, autocomplete, filter choices).
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/** The products this server can find, with the attributes the search filters read. */
class SearchArea : Area {
    class Product(
        val id: Long,
        val title: String,
        val brandId: Int,
        val brandName: String,
        val categoryId: Int,
        val sizeId: Long,
        val conditionId: Int,
        val price: Int,
        val sellerId: Int,
        val region: String,
        val hasCoupon: Boolean,
        val startedAt: Instant,
        val likes: Int,
        /** The main colour of the product's picture, as 0xRRGGBB, for search by picture. */
        val color: Int,
        var status: String = "selling",
    )

    val brands: MutableMap<Int, String> = mutableMapOf(1 to "Acne", 2 to "Birken", 3 to "Coach")
    val regions: MutableList<Pair<String, String>> = mutableListOf("Taiwan" to "TW", "Hong Kong" to "HK", "Japan" to "JP")

    val products: MutableList<Product> = mutableListOf(
        Product(101, "Red wool coat", 1, "Acne", 10, 3, 1, 3200, 1, "TW", false, Instant.parse("2024-03-01T00:00:00Z"), 12, 0xC02020),
        Product(102, "Black leather bag", 3, "Coach", 20, 9, 2, 5400, 1, "JP", true, Instant.parse("2024-05-01T00:00:00Z"), 40, 0x101010),
        Product(103, "Blue denim coat", 2, "Birken", 10, 4, 3, 1800, 2, "HK", false, Instant.parse("2024-04-01T00:00:00Z"), 7, 0x2030C0),
        Product(104, "Red canvas bag", 3, "Coach", 20, 9, 1, 900, 2, "TW", true, Instant.parse("2024-02-01T00:00:00Z"), 25, 0xD03030),
    )

    /** How often each keyword was searched, for the hot search terms. */
    val searchCounts = ConcurrentHashMap<String, Int>()

    override fun routes() = listOf(
        Route("GET", "searchProducts") { call ->
            call.query["q"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }?.let { searchCounts.merge(it, 1, Int::plus) }
            val found = filter(products.filter { matches(it, call.query["q"].orEmpty()) }, call.query, "user_id")
            page(call.query, sort(found, call.query["sort"]))
        },
        Route("POST", "searchProductsByImage") { call ->
            val color = (call.body as? ByteArray)?.let { averageColor(it) }
                ?: return@Route Reply.code(422, "The image could not be read.")
            val held = filter(products.filter { matches(it, call.query["q"].orEmpty()) }, call.query, "seller_id")
            val sorted = call.query["sort"]?.takeIf { it.isNotEmpty() && it != "rec" }?.let { sort(held, it) }
                ?: held.sortedBy { distance(it.color, color) }
            page(call.query, sorted)
        },
        Route("GET", "search") { call ->
            val q = call.query["q"].orEmpty().trim().lowercase()
            val users = call.server.area<UserArea>().users.values
                .filter { q.isNotEmpty() && (it.username.orEmpty().lowercase().contains(q) || it.displayName.lowercase().contains(q)) }
                .sortedBy { it.id }
                .map { userJson(it) }
            paged(call.query, users) { items, next -> mapOf("data" to items, "next_page_url" to next) }
        },
        Route("GET", "completeQuery") { call ->
            val q = call.query["q"].orEmpty().trim().lowercase()
            Reply.ok(
                if (q.isEmpty()) emptyList()
                else products.filter { it.title.lowercase().contains(q) }.map { it.title.lowercase() }.distinct()
                    .map { mapOf("k" to it, "l" to null, "i" to null) },
            )
        },
        Route("GET", "getSearchTrend") {
            // The most searched keywords first (ties alphabetically); the first one is highlighted.
            val popular = searchCounts.entries.sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
                .take(10).mapIndexed { i, e -> mapOf("id" to i + 1, "text" to e.key, "highlight" to (i == 0)) }
            Reply.ok(mapOf("popular" to popular, "promote" to emptyList<Any>()))
        },
        Route("GET", "getSearchRecommend") { call ->
            // Sellers recommended by how many products they have on sale here.
            val selling = products.filter { it.status == "selling" }.groupingBy { it.sellerId }.eachCount()
            Reply.ok(
                call.server.area<UserArea>().users.values.filter { (selling[it.id] ?: 0) > 0 }
                    .sortedWith(compareByDescending<UserArea.User> { selling[it.id] }.thenBy { it.id })
                    .map { userJson(it) },
            )
        },
        Route("GET", "getBrandsForFilter") { Reply.ok(brands.map { mapOf("id" to it.key, "brand" to it.value) }) },
        Route("GET", "getAvailabilityRegion") { Reply.ok(regions.map { mapOf("title" to it.first, "value" to it.second) }) },
    )

    private fun userJson(user: UserArea.User): Map<String, Any?> = mapOf(
        "user_id" to user.id, "username" to user.username.orEmpty(), "display_name" to user.displayName,
        "image" to "", "desc" to null, "icon_background_color" to null,
    )

    /** Every word of the keyword must be in the title or the brand name; a blank keyword matches all. */
    fun matches(product: Product, keyword: String): Boolean {
        val text = "${product.title} ${product.brandName}".lowercase()
        return keyword.lowercase().split(' ').filter { it.isNotBlank() }.all { text.contains(it) }
    }

    /** Applies the filters the app sends: comma-separated id lists, price bounds, seller, coupon, region. */
    fun filter(list: List<Product>, query: Map<String, String>, sellerParam: String): List<Product> {
        fun ids(name: String) = query[name]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
        val categories = ids("category")
        val sizes = ids("size")
        val conditions = ids("condition")
        val brandIds = ids("brand")
        val regionValues = ids("availability_region")
        val min = query["min_price"]?.toIntOrNull()
        val max = query["max_price"]?.toIntOrNull()
        // The product list sends user_id -1 when it names no seller.
        val seller = query[sellerParam]?.toIntOrNull()?.takeIf { it != -1 }
        val coupon = query["has_coupon"]?.toIntOrNull()
        return list.filter { p ->
            p.status == "selling" &&
                (categories == null || p.categoryId.toString() in categories) &&
                (sizes == null || p.sizeId.toString() in sizes) &&
                (conditions == null || p.conditionId.toString() in conditions) &&
                (brandIds == null || p.brandId.toString() in brandIds) &&
                (regionValues == null || p.region in regionValues) &&
                (min == null || p.price >= min) &&
                (max == null || p.price <= max) &&
                (seller == null || p.sellerId == seller) &&
                (coupon != 1 || p.hasCoupon)
        }
    }

    /** "new" is newest first, "price_asc"/"price_desc" by price, "hot" by likes; "rec" (or none) keeps id order. */
    fun sort(list: List<Product>, sort: String?): List<Product> = when (sort) {
        "new" -> list.sortedByDescending { it.startedAt }
        "price_asc" -> list.sortedBy { it.price }
        "price_desc" -> list.sortedByDescending { it.price }
        "hot" -> list.sortedByDescending { it.likes }
        else -> list.sortedBy { it.id }
    }

    private fun page(query: Map<String, String>, list: List<Product>): Reply =
        paged(query, list.map { json(it) }) { items, next ->
            mapOf(
                "data" to items, "next_page_url" to next, "total" to list.size,
                "max_price" to list.maxOfOrNull { it.price }, "min_price" to list.minOfOrNull { it.price },
            )
        }

    private fun paged(query: Map<String, String>, all: List<Any>, body: (List<Any>, String?) -> Any): Reply {
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 12
        val from = ((page - 1) * limit).coerceAtMost(all.size)
        val to = (from + limit).coerceAtMost(all.size)
        val next = if (to < all.size) "?page=${page + 1}" else null
        return Reply.ok(body(all.subList(from, to), next))
    }

    fun json(p: Product): Map<String, Any?> = mapOf(
        "id" to p.id, "product_no" to p.id, "image" to "", "price" to p.price, "currency" to "TWD",
        "locale" to "zh-TW", "status" to p.status, "sell_started_at" to p.startedAt.toString(),
        "title" to p.title, "brand_name" to p.brandName, "original_price" to null, "tag" to emptyList<String>(),
        "price_reduction" to null, "seller_badge" to null, "image_tag_top_left" to null,
        "coupon_tag" to if (p.hasCoupon) "coupon" else null, "video" to null,
    )

    /** The mean colour of the picture in [bytes] (the multipart upload as received), or null if no image is in it. */
    fun averageColor(bytes: ByteArray): Int? {
        val start = (0 until bytes.size).firstOrNull { i -> isImageStart(bytes, i) } ?: return null
        val image: BufferedImage = ImageIO.read(ByteArrayInputStream(bytes, start, bytes.size - start)) ?: return null
        var r = 0L
        var g = 0L
        var b = 0L
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val rgb = image.getRGB(x, y)
            r += rgb shr 16 and 0xFF
            g += rgb shr 8 and 0xFF
            b += rgb and 0xFF
        }
        val n = image.width.toLong() * image.height
        return ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
    }

    private fun isImageStart(bytes: ByteArray, i: Int): Boolean {
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
        return listOf(png, jpeg).any { sig -> i + sig.size <= bytes.size && sig.indices.all { bytes[i + it] == sig[it] } }
    }

    private fun distance(a: Int, b: Int): Int {
        val dr = (a shr 16 and 0xFF) - (b shr 16 and 0xFF)
        val dg = (a shr 8 and 0xFF) - (b shr 8 and 0xFF)
        val db = (a and 0xFF) - (b and 0xFF)
        return dr * dr + dg * dg + db * db
    }
}
