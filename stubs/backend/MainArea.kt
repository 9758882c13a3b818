// The backend stand-in, not the real API server: the main screen's area (getSendbirdAccessToken,
// getBadgeNumbers, createSbid).
package backend

import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Each signed-in user's chat access token (issued on the first request and kept after), the
 * badge numbers counted from the user's notifications, and the ShopBack referrals registered.
 */
class MainArea : Area {
    val tokens: MutableMap<Int, String> = ConcurrentHashMap()

    /** Transaction id to (country, when it was registered). */
    val referrals: MutableMap<String, Pair<String, Instant>> = ConcurrentHashMap()

    override fun routes() = listOf(
        Route("GET", "getSendbirdAccessToken") { call ->
            val user = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            Reply.ok(mapOf("token" to tokens.getOrPut(user) { UUID.randomUUID().toString() }))
        },
        Route("GET", "getBadgeNumbers") { call ->
            val user = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val mine = call.server.area<NotificationArea>().notifications.filter { it.toUserId == user }
            // Counted as of the newest notification, so two reads with nothing new carry one timestamp.
            val countedAt = mine.maxOfOrNull { it.createdAt } ?: Instant.EPOCH
            Reply.ok(mapOf("message_number" to 0, "badge_number" to mine.size, "timestamp" to countedAt.toEpochMilli()))
        },
        Route("POST", "createSbid") { call ->
            val form = call.body as? Map<*, *> ?: return@Route Reply.code(1, "No referral given.")
            val id = form["sb_transaction_id"]?.toString().orEmpty()
            if (id.isEmpty()) return@Route Reply.code(1, "No transaction id.")
            val referral = referrals.getOrPut(id) { form["sb_country"].toString() to Instant.now() }
            Reply.ok(mapOf("effective_date" to referral.second.toString()))
        },
    )
}
