// The backend stand-in, not the real API server: the my-area reads (a seller's sales progress),
// computed from the orders the order area holds.
package backend

/** The signed-in seller's completed sales, by the month they were confirmed in. */
class MyArea : Area {
    override fun routes() = listOf(
        Route("GET", "getMySpProgress") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            // "yyyy-MM" picks that month; any other value (the all-dates entry) takes every month.
            val month = call.query["date"].orEmpty().takeIf { Regex("\\d{4}-\\d{2}").matches(it) }
            val sales = call.server.area<OrderArea>().orders
                .filter { it.sellerId == me && it.status == "complete" }
                .map { it to (it.history.lastOrNull { h -> h.first == "complete" } ?: it.history.last()).second }
                .filter { (_, at) -> month == null || at.startsWith(month) }
            Reply.ok(mapOf(
                "list" to sales.map { (o, at) ->
                    mapOf("order_no" to o.no, "currency" to "TWD", "amount" to o.amount, "title" to o.title, "confirmed_at" to at.take(10))
                },
                "currency" to "TWD",
                "total" to sales.sumOf { it.first.amount },
            ))
        },
    )
}
