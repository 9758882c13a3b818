// The backend stand-in, not the real API server: the bargain area (a buyer's offers on a product, the
// seller's counter-offers and acceptance, and each user's bargain setting).
package backend

import java.time.Instant

/** Bargains held in memory; a bargain is between the signed-in buyer and the product's seller. */
class BargainArea : Area {
    class Item(val id: Int, val role: String, val price: Int, val sentAt: String)

    class Bargain(val id: Int, val productNo: Long, val buyerId: Int, val sellerId: Int, var status: Int = OPEN, var price: Int = 0) {
        val items = mutableListOf<Item>()
    }

    val bargains = mutableListOf<Bargain>()

    /** Each user's bargain setting: 1 while the user takes offers on their products. */
    val active = mutableMapOf<Int, Int>()
    private var nextId = 1

    override fun routes() = listOf(
        Route("POST", "createProductBargain") { call ->
            withUser(call) { me ->
                val no = number(call.body, "product_no")?.toLong() ?: return@withUser Reply.code(1, "product_no is required")
                val product = call.server.area<SearchArea>().products.firstOrNull { it.id == no }
                    ?: return@withUser Reply.error(404, "No product $no.")
                if (product.sellerId == me) return@withUser Reply.code(1, "You cannot bargain on your own product.")
                if ((active[product.sellerId] ?: 1) == 0) return@withUser Reply.code(1, "The seller takes no offers.")
                val bargain = bargains.firstOrNull { it.productNo == no && it.buyerId == me && it.status == OPEN }
                    ?: Bargain(nextId++, no, me, product.sellerId, price = product.price).also { bargains.add(it) }
                Reply.ok(record(call.server, bargain, me))
            }
        },
        Route("POST", "createProductBargainItem") { call ->
            withBargain(call) { me, bargain ->
                val price = number(call.body, "price") ?: return@withBargain Reply.code(1, "price is required")
                val (min, max) = range(call.server, bargain)
                if (price < min || price > max) return@withBargain Reply.code(1, "The offer must be between $min and $max.")
                val role = if (me == bargain.buyerId) "buyer" else "seller"
                if (bargain.items.lastOrNull()?.role == role) return@withBargain Reply.code(1, "Wait for the other side's answer.")
                bargain.items.add(Item(nextId++, role, price, Instant.now().toString()))
                Reply.ok(record(call.server, bargain, me))
            }
        },
        Route("POST", "acceptProductBargain") { call ->
            withBargain(call) { me, bargain ->
                val item = bargain.items.firstOrNull { it.id == number(call.body, "item_id") }
                    ?: return@withBargain Reply.code(1, "No such offer.")
                if (item.role == (if (me == bargain.buyerId) "buyer" else "seller")) {
                    return@withBargain Reply.code(1, "You cannot accept your own offer.")
                }
                if (item != bargain.items.last()) return@withBargain Reply.code(1, "Only the latest offer can be accepted.")
                bargain.status = ACCEPTED
                bargain.price = item.price
                Reply.ok(bargains.filter { it.productNo == bargain.productNo && me in listOf(it.buyerId, it.sellerId) }.map { json(call.server, it) })
            }
        },
        Route("GET", "getBuyerProductBargains") { call ->
            withUser(call) { me -> Reply.ok(bargains.filter { it.buyerId == me }.reversed().map { json(call.server, it) }) }
        },
        Route("GET", "getProductBargains/{product_id}") { call ->
            withUser(call) { me ->
                val no = call.path["product_id"]!!.toLong()
                Reply.ok(bargains.filter { it.productNo == no && me in listOf(it.buyerId, it.sellerId) }.map { json(call.server, it) })
            }
        },
        Route("GET", "getSellerProductBargainGroups") { call ->
            withUser(call) { me ->
                Reply.ok(bargains.filter { it.sellerId == me }.groupBy { it.productNo }.map { (no, group) ->
                    val product = product(call.server, no)
                    mapOf(
                        "product" to product, "currency" to "TWD", "price" to product["price"],
                        "started_at" to null, "items" to group.map { json(call.server, it) },
                    )
                })
            }
        },
        Route("GET", "getBargainSettings") { call ->
            withUser(call) { me -> Reply.ok(listOf(mapOf("bargain_active" to (active[me] ?: 1)))) }
        },
        Route("POST", "updateBargainSettings") { call ->
            withUser(call) { me ->
                active[me] = number(call.body, "bargain_active") ?: return@withUser Reply.code(1, "bargain_active is required")
                Reply.ok(mapOf("bargain_active" to active[me]))
            }
        },
    )

    /** The offer range: from half the product's price up to its price. */
    private fun range(server: BackendServer, bargain: Bargain): Pair<Int, Int> {
        val price = (product(server, bargain.productNo)["price"] as Int)
        return (price + 1) / 2 to price
    }

    private fun withUser(call: Call, handler: (Int) -> Reply): Reply =
        call.userId?.let(handler) ?: Reply.error(401, "Unauthenticated.")

    private fun withBargain(call: Call, handler: (Int, Bargain) -> Reply): Reply = withUser(call) { me ->
        val bargain = bargains.firstOrNull { it.id == number(call.body, "product_bargain_id") }
            ?.takeIf { me == it.buyerId || me == it.sellerId } ?: return@withUser Reply.code(1, "No such bargain.")
        if (bargain.status != OPEN) return@withUser Reply.code(1, "This bargain is closed.")
        handler(me, bargain)
    }

    private fun number(body: Any?, key: String): Int? = ((body as? Map<*, *>)?.get(key) as? Number)?.toInt()

    private fun product(server: BackendServer, no: Long): Map<String, Any?> {
        val p = server.area<SearchArea>().products.firstOrNull { it.id == no }
        return mapOf("no" to no, "main_image" to "", "title" to (p?.title ?: ""), "currency" to "TWD", "price" to (p?.price ?: 0))
    }

    private fun user(server: BackendServer, id: Int): Map<String, Any?> =
        mapOf("user_id" to id, "image" to "", "username" to (server.area<UserArea>().users[id]?.username ?: "user$id"))

    /** A bargain as the list items show it (ProductBargain); its status code is 1 while open, 3 once accepted. */
    fun json(server: BackendServer, b: Bargain): Map<String, Any?> = mapOf(
        "id" to b.id, "status_code" to (if (b.status == ACCEPTED) 3 else 1), "product" to product(server, b.productNo),
        "buyer" to user(server, b.buyerId), "seller" to user(server, b.sellerId),
        "status_note" to null, "currency" to "TWD", "price" to (b.items.lastOrNull()?.price ?: b.price),
        "started_at" to b.items.firstOrNull()?.sentAt,
    )

    /** A bargain as its record screen shows it (BargainRecord), for the user [me]. */
    private fun record(server: BackendServer, b: Bargain, me: Int): Map<String, Any?> {
        val (min, max) = range(server, b)
        val last = b.items.lastOrNull()
        return mapOf(
            "id" to b.id, "banner" to null, "turn" to (if (last?.role == "buyer") "seller" else "buyer"),
            "is_last" to false, "product" to product(server, b.productNo),
            "buyer" to user(server, b.buyerId), "seller" to user(server, b.sellerId),
            "range" to mapOf("currency" to "TWD", "max" to max, "min" to min),
            "fn" to if (last != null && last.role != (if (me == b.buyerId) "buyer" else "seller")) listOf("accept") else emptyList(),
            "confirm_deadline" to null, "order_deadline" to null, "status" to b.status, "status_note" to null,
            "items" to b.items.map { mapOf("id" to it.id, "role" to it.role, "currency" to "TWD", "price" to it.price, "sent_at" to it.sentAt, "msg_type" to 0) },
        )
    }

    companion object {
        const val OPEN = 0
        const val ACCEPTED = 1
    }
}
