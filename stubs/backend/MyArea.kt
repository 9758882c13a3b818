// The backend stand-in, not the real API server: the my-area reads (a seller's sales progress, tier
// and sales challenge, a buyer's points and their rules), computed from the orders the order area
// holds.
package backend

import java.util.concurrent.ConcurrentHashMap

/**
 * The signed-in seller's completed sales, by the month they were confirmed in, and the seller's
 * tier: its commission rate and the sales still needed to reach the next tier.
 */
class MyArea : Area {
    /** A tier: its code and name, its commission rate, and the total sales that reach it. */
    class Tier(val code: String, val name: String, val rate: Float, val goal: Int)

    val tierLadder = listOf(
        Tier("general_seller", "一般賣家", 0.1f, 0),
        Tier("certified_seller", "認證賣家", 0.08f, 30000),
        Tier("elite_store", "精英商店", 0.07f, 100000),
        Tier("selected_store", "嚴選名店", 0.06f, 300000),
        Tier("flagship_store", "頂級旗艦", 0.05f, 1000000),
    )

    /** The tier of each user, by index in [tierLadder]; a user starts as a general seller. */
    val tiers = ConcurrentHashMap<Int, Int>()

    private fun completedSales(server: BackendServer, me: Int) =
        server.area<OrderArea>().orders.filter { it.sellerId == me && it.status == "complete" }

    /** A buyer's points: one for every 100 of their completed purchases. */
    fun pointsOf(server: BackendServer, me: Int) =
        server.area<OrderArea>().orders.filter { it.buyerId == me && it.status == "complete" }.sumOf { it.amount / 100 }

    /** The ways to earn points that the points rules list. */
    val pointsInstructions = mutableListOf("每完成 100 元的購買可獲得 1 點", "點數可於兌換商店兌換優惠券")

    override fun routes() = listOf(
        Route("GET", "user/points/overview") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            Reply.ok(mapOf("balance" to pointsOf(call.server, me), "expiring_info" to null))
        },
        Route("GET", "user/points/rules") { call ->
            call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            Reply.ok(mapOf("redeem_table_image_url" to null, "instructions" to pointsInstructions, "terms_and_conditions" to emptyList<Any>()))
        },
        Route("GET", "user/tier/overview") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val tier = tierLadder[tiers[me] ?: 0]
            val rate = "${(tier.rate * 100).toInt()}%"
            Reply.ok(mapOf(
                "tier_code" to tier.code, "tier_name" to tier.name, "tier_rate" to tier.rate,
                "commission_data" to mapOf("source_label" to "平台服務費", "rate_label" to rate, "rate" to tier.rate),
                "started_at" to null, "ended_at" to null,
            ))
        },
        Route("GET", "getSalesChallenge") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val total = completedSales(call.server, me).sumOf { it.amount }
            val next = tierLadder.getOrNull((tiers[me] ?: 0) + 1) ?: tierLadder.last()
            Reply.ok(mapOf(
                "currency" to "TWD", "current_total_sales" to total, "next_stage_goal" to next.goal,
                "completion_rate" to (total.toFloat() / next.goal).coerceAtMost(1f),
                "description" to "再銷售 TWD ${(next.goal - total).coerceAtLeast(0)} 即可升級為${next.name}",
                "special_text" to next.name, "images" to mapOf("web" to "", "mobile" to ""),
            ))
        },
        Route("GET", "getMySpProgress") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            // "yyyy-MM" picks that month; any other value (the all-dates entry) takes every month.
            val month = call.query["date"].orEmpty().takeIf { Regex("\\d{4}-\\d{2}").matches(it) }
            val sales = completedSales(call.server, me)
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
