// The backend stand-in, not the real API server: the user area (getUser, getUserChatStatus).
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
        val savedProducts: MutableList<Long> = mutableListOf(),
    )

    val users: MutableMap<Int, User> = mutableMapOf(
        1 to User(1, "amy", "Amy", "amy@example.test", "912345678"),
    )

    override fun routes() = listOf(
        Route("GET", "getUser") { call -> withUser(call) { Reply.ok(json(it, call.server)) } },
        Route("GET", "getUserChatStatus") { call -> withUser(call) { Reply.ok(mapOf("need_gps" to it.needGps)) } },
    )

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
            "spm_flag" to 0,
        )
    }
}
