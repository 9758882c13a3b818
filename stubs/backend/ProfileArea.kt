// The backend stand-in, not the real API server: the profile area (a user's profile, follows and
// the lists of followers and followed users, my avatar, reports and blocks of users).
package backend

import java.util.concurrent.ConcurrentHashMap

/** Who follows whom, and the avatars users uploaded; profiles are computed from them and the users. */
class ProfileArea : Area {
    /** Follower id to the ids of the users they follow. */
    val follows = ConcurrentHashMap<Int, MutableSet<Int>>()

    /** User id to the bytes of the avatar they uploaded. */
    val avatars = ConcurrentHashMap<Int, ByteArray>()

    /** The reasons a user can be reported for, by id. */
    val reportReasons = mutableMapOf(1 to "詐騙或可疑行為", 2 to "騷擾或不當言論", 3 to "販售仿冒品")

    /** The reports taken: reporter, reported user, reason id. */
    val reports = mutableListOf<Triple<Int, Int, Int>>()

    /** User id to the ids of the users they blocked. */
    val blocks = ConcurrentHashMap<Int, MutableSet<Int>>()

    fun followers(id: Int) = follows.filterValues { id in it }.keys.sorted()
    fun following(id: Int) = follows[id].orEmpty().sorted()

    override fun routes() = listOf(
        Route("GET", "getUserProfile") { call ->
            val id = call.query["user_id"]?.toIntOrNull()
            val user = id?.let { call.server.area<UserArea>().users[it] } ?: return@Route Reply.code(1, "No such user")
            val products = call.server.area<SearchArea>().products.filter { it.sellerId == user.id }
            Reply.ok(mapOf(
                "id" to user.id, "username" to user.username.orEmpty(), "display_name" to user.displayName,
                "image" to avatarUrl(call.server, user.id), "bio" to "", "phone_verified" to true, "email_verified" to true,
                "is_following" to (call.userId?.let { user.id in following(it) } ?: false), "is_freezing" to (call.userId?.let { user.id in blocks[it].orEmpty() } ?: false),
                "last_active_at" to "2026-12-01T08:00:00Z", "badges" to emptyList<Any>(),
                "stat" to mapOf(
                    "product_count" to products.size, "shared_count" to 0,
                    "followed_count" to followers(user.id).size, "following_count" to following(user.id).size,
                    "selling_count" to products.count { it.status == "selling" },
                ),
                "vat" to call.server.area<SettingsArea>().taxInfo[user.id]?.vat, "corp_name" to call.server.area<SettingsArea>().taxInfo[user.id]?.corpName, "has_kyc" to false, "can_report" to (call.userId != user.id),
                "rating_info" to call.server.area<ClosetArea>().ratingInfo(call.server, user.id),
            ))
        },
        Route("GET", "getUserFollowerList") { call -> userList(call, followers(call.query["user_id"]?.toIntOrNull() ?: 0)) },
        Route("GET", "getUserFollowingList") { call -> userList(call, following(call.query["user_id"]?.toIntOrNull() ?: 0)) },
        Route("POST", "updateFollow") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val body = call.body as? Map<*, *> ?: return@Route refuse("No body")
            val id = (body["id"] as? Number)?.toInt()
            if (body["type"] != "user" || id == null || id !in call.server.area<UserArea>().users) return@Route refuse("No such user")
            if (id == me) return@Route refuse("You cannot follow yourself")
            val mine = follows.getOrPut(me) { mutableSetOf() }
            if (body["action"] == true) mine.add(id) else mine.remove(id)
            Reply.ok(mapOf("success" to true))
        },
        Route("POST", "blockUser") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val body = call.body as? Map<*, *> ?: return@Route refuse("No body")
            val id = (body["user_id"] as? Number)?.toInt()
            if (id == null || id !in call.server.area<UserArea>().users) return@Route refuse("No such user")
            if (id == me) return@Route refuse("You cannot block yourself")
            val mine = blocks.getOrPut(me) { mutableSetOf() }
            if (body["action"] == true) mine.add(id) else mine.remove(id)
            Reply.ok(mapOf("success" to true))
        },
        Route("GET", "getUserReportReasons") { _ ->
            Reply.ok(reportReasons.map { (id, reason) -> mapOf("id" to id, "reason" to reason) })
        },
        Route("POST", "reportUser") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val body = call.body as? Map<*, *> ?: return@Route refuse("No body")
            val user = (body["user_id"] as? Number)?.toInt()
            val reason = (body["user_report_reason_id"] as? Number)?.toInt()
            when {
                user == null || user !in call.server.area<UserArea>().users -> refuse("No such user")
                reason !in reportReasons -> refuse("Pick a reason")
                reports.any { it.first == me && it.second == user } -> refuse("你已檢舉過這位用戶")
                else -> { reports.add(Triple(me, user, reason!!)); Reply.ok(mapOf("success" to true)) }
            }
        },
        Route("POST", "uploadUserImg") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val bytes = (call.body as? ByteArray)?.let { call.server.area<ListingArea>().part(it, call.headers["content-type"].orEmpty()) }
                ?: return@Route refuse("No image")
            avatars[me] = bytes
            Reply.ok(mapOf("image" to avatarUrl(call.server, me), "updated_at" to null))
        },
    )

    /** A page (page, limit) of the users [ids] as list rows, each saying whether I follow them. */
    private fun userList(call: Call, ids: List<Int>): Reply {
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val limit = call.query["limit"]?.toIntOrNull() ?: 12
        val users = call.server.area<UserArea>().users
        val rows = ids.drop((page - 1) * limit).take(limit).mapNotNull { users[it] }.map { user ->
            mapOf("user_id" to user.id, "image" to avatarUrl(call.server, user.id), "username" to user.username.orEmpty(),
                "display_name" to user.displayName, "is_following" to (call.userId?.let { user.id in following(it) } ?: false), "icon_background_color" to null)
        }
        return Reply.ok(mapOf("data" to rows, "next_page_url" to if (page * limit < ids.size) "?page=${page + 1}" else null))
    }

    /** A refusal with the server's message; its data is an action result, as the app reads one. */
    private fun refuse(message: String) = Reply(200, mapOf("code" to 1, "message" to message, "data" to mapOf("success" to false)))

    /** The url of [id]'s uploaded avatar, or "" while they have none. */
    private fun avatarUrl(server: BackendServer, id: Int) =
        if (avatars.containsKey(id)) "${server.baseUrl}avatar/$id/${avatars[id]!!.size}.jpg" else ""
}
