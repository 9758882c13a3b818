// The backend stand-in, not the real API server: the user area (getUser, getUserId by username,
// getUserChatStatus, getUserBadgeInfo, badgeRead).
package backend

/** The users this server knows; a request names its user by the access token it carries. */
class UserArea : Area {
    class User(
        val id: Int,
        var username: String?,
        var displayName: String,
        var email: String,
        var phone: String,
        var country: String = "TW",
        var next: String = "",
        var needGps: Boolean = false,
        /** 1 when the user may see their sales progress. */
        var spmFlag: Int = 0,
        val savedProducts: MutableList<Long> = mutableListOf(),
        /** Badge keys the user has not seen yet, e.g. "explore", "badge_order", "my_purchase.verify". */
        val unseen: MutableSet<String> = mutableSetOf(),
        /** Orders by status ("pending_payment", "to_be_shipped", ...), as buyer and as seller. */
        val purchases: MutableMap<String, Int> = mutableMapOf(),
        val sales: MutableMap<String, Int> = mutableMapOf(),
    )

    val users: MutableMap<Int, User> = mutableMapOf(
        1 to User(1, "amy", "Amy", "amy@example.test", "912345678"),
    )

    override fun routes() = listOf(
        Route("GET", "getUser") { call -> withUser(call) { Reply.ok(json(it, call.server)) } },
        Route("GET", "getUserId") { call ->
            users.values.firstOrNull { it.username == call.query["username"] }?.let { Reply.ok(mapOf("user_id" to it.id)) } ?: Reply.code(1, "No such user")
        },
        Route("GET", "getUserChatStatus") { call -> withUser(call) { Reply.ok(mapOf("need_gps" to it.needGps)) } },
        Route("GET", "getUserBadgeInfo") { call -> withUser(call) { Reply.ok(badgeInfo(it)) } },
        Route("PATCH", "badgeRead/{key}") { call ->
            withUser(call) {
                val removed = it.unseen.removeAll { key -> key == call.path["key"] || key.startsWith(call.path["key"] + ".") }
                Reply.ok(mapOf("success" to removed))
            }
        },
    )

    private val newKeys = listOf(
        "index", "explore", "upload", "badge", "bargain", "my_product", "coupon", "product_save", "contact_us",
        "about_ralverex", "event_registration", "help_center", "my_wallet", "my_remittance", "coupon_management",
        "create_coupon", "auto_price_reduction", "order_payout", "payment_gateway", "following", "my_store",
        "my_sp_level", "my_sp_progress", "my_point",
    )
    private val unreadKeys = listOf(
        "badge_order", "my_bargains", "receive_bargains", "coupon_all", "coupon_specify", "payout_notification",
    )
    private val statuses = listOf("pending_payment", "to_be_shipped", "verify", "complete", "await_receipt")

    /** Counts come from the user's orders; a key is new or unread while it is in the user's unseen set. */
    fun badgeInfo(user: User): Map<String, Any?> {
        fun orderNews(side: String): Map<String, Boolean> {
            val news = listOf("to_be_shipped", "verify", "complete", "await_receipt").associateWith { "$side.$it" in user.unseen }
            return news + ("all" to news.values.any { it })
        }
        val unread = unreadKeys.associateWith { it in user.unseen }
        return mapOf(
            "count" to mapOf(
                "my_purchase" to statuses.associateWith { user.purchases[it] ?: 0 },
                "my_selling" to statuses.associateWith { user.sales[it] ?: 0 },
            ),
            "new" to newKeys.associateWith { it in user.unseen } +
                mapOf("my_purchase" to orderNews("my_purchase"), "my_selling" to orderNews("my_selling")),
            "unread" to unread + ("badge_all" to unread.values.any { it }),
        )
    }

    private fun withUser(call: Call, answer: (User) -> Reply): Reply {
        val user = call.userId?.let { users[it] } ?: return Reply.error(401, "Unauthenticated.")
        return answer(user)
    }

    fun json(user: User, server: BackendServer): Map<String, Any?> {
        val locale = server.area<ConfigArea>().locales.firstOrNull { it["country"] == user.country }
        return mapOf(
            "id" to user.id,
            "username" to user.username,
            "display_name" to user.displayName,
            "image" to "",
            "email" to user.email,
            "phone" to user.phone,
            "invited_by" to "",
            "next" to user.next,
            "product_saved_list" to user.savedProducts,
            "is_celebrity" to 0,
            "country_code" to (locale?.get("country_code") ?: ""),
            "currency" to (locale?.get("currency") ?: ""),
            "locale" to (locale?.get("locale") ?: ""),
            "country" to user.country,
            "has_kyc" to false,
            "is_old_neweb_user" to false,
            "spm_flag" to user.spmFlag,
        )
    }
}
