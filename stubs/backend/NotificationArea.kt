// The backend stand-in, not the real API server: the notification area (the notification list).
package backend

import java.time.Instant

/**
 * Each user's notifications, newest first, of the kinds the app opens: about an order (the user's
 * side of it comes from the order), a user, a product at a comment, or a general notice with an app
 * link or a web link. The order tab holds those about an order.
 */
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
        val commentId: Long? = null,
        val appLink: String? = null,
        val webLink: String? = null,
    )

    val notifications: MutableList<Notification> = mutableListOf(
        Notification(1, 1, "order_action", 2, "ben", "你的訂單已出貨", Instant.parse("2026-12-01T08:00:00Z"), orderNo = 5001),
        Notification(2, 1, "order_action", 2, "ben", "買家已完成訂單", Instant.parse("2026-12-02T08:00:00Z"), orderNo = 5003),
        Notification(3, 1, "user_action", 2, "ben", "ben 開始追蹤你", Instant.parse("2026-12-03T08:00:00Z")),
        Notification(4, 1, "product_action", 3, "cora", "cora 回覆了你的留言", Instant.parse("2026-12-04T08:00:00Z"), productNo = 101, commentId = 1),
        Notification(5, 1, "general", 0, "ralverex", "本季外套精選", Instant.parse("2026-12-05T08:00:00Z"), appLink = "https://www.shop.example/collection/1001"),
        Notification(6, 1, "general", 0, "ralverex", "服務條款已更新", Instant.parse("2026-12-06T08:00:00Z"), webLink = "https://example.org/terms"),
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
            Reply.ok(mapOf("data" to items.map { json(it, call.server) }, "next_page_url" to next))
        },
    )

    private fun json(n: Notification, server: BackendServer) = mapOf(
        "id" to n.id, "type" to n.type, "username" to n.fromUsername, "user_id" to n.fromUserId, "avatar" to "",
        "body_message" to n.message, "content_image" to null, "created_at" to n.createdAt.toString(),
        "product_no" to n.productNo, "comment_id" to n.commentId, "order_no" to n.orderNo,
        "is_buyer" to n.orderNo?.let { no -> server.area<OrderArea>().orders.firstOrNull { it.no == no }?.buyerId == n.toUserId },
        "is_following" to null, "web_link" to n.webLink, "app_link" to n.appLink,
    )
}
