// The backend stand-in, not the real API server: the notification area (the notification list).
package backend

import java.time.Instant

/** Each user's notifications, newest first; the order tab holds those about an order. */
class NotificationArea : Area {
    class Notification(
        val id: Int,
        val toUserId: Int,
        val type: String,
        val fromUserId: Long,
        val fromUsername: String,
        val message: String,
        val createdAt: Instant,
        val orderNo: Long? = null,
        val productNo: Long? = null,
    )

    val notifications: MutableList<Notification> = mutableListOf(
        Notification(1, 1, "follow", 2, "ben", "ben 開始追蹤你", Instant.parse("2026-12-01T08:00:00Z")),
        Notification(2, 1, "order_shipped", 2, "ben", "你的訂單已出貨", Instant.parse("2026-12-02T08:00:00Z"), orderNo = 5001),
        Notification(3, 1, "product_liked", 3, "cora", "cora 收藏了你的商品", Instant.parse("2026-12-03T08:00:00Z"), productNo = 9001),
    )

    override fun routes() = listOf(
        Route("GET", "getNotificationList") { call ->
            val userId = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val type = call.query["type"] ?: "all"
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val limit = call.query["limit"]?.toIntOrNull() ?: 10
            val mine = notifications
                .filter { it.toUserId == userId && (type != "order" || it.orderNo != null) }
                .sortedByDescending { it.createdAt }
            val items = mine.drop((page - 1) * limit).take(limit)
            val next = if (page * limit < mine.size) "getNotificationList?type=$type&page=${page + 1}" else null
            Reply.ok(mapOf("data" to items.map { json(it) }, "next_page_url" to next))
        },
    )

    private fun json(n: Notification) = mapOf(
        "id" to n.id, "type" to n.type, "username" to n.fromUsername, "user_id" to n.fromUserId, "avatar" to "",
        "body_message" to n.message, "content_image" to null, "created_at" to n.createdAt.toString(),
        "product_no" to n.productNo, "comment_id" to null, "order_no" to n.orderNo, "is_buyer" to null,
        "is_following" to null, "web_link" to null, "app_link" to null,
    )
}
