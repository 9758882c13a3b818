// The backend stand-in, not the real API server: the home area (the home tabs and their sections:
// banners, campaigns, product lists, promoted closets and rows of users, and each campaign
// section's event with its campaigns).
package backend

import java.time.Instant

/**
 * The home tabs, each with its sections in order. A tab's sections are served from the endpoint
 * that its tab config names; a campaign section is served only while its time span holds now.
 */
class HomeArea : Area {
    class Block(
        val component: String,
        val block: String? = null,
        val title: String? = null,
        val bannerImgUrl: String? = null,
        val bannerAction: Pair<String, String>? = null,
        val endpoint: String? = null,
        val startsAt: Instant? = null,
        val endsAt: Instant? = null,
        /** A user_collection section's users by id, sent in the section with their selling products. */
        val users: List<Int>? = null,
    )

    class Tab(val name: String, val enName: String, val blocks: MutableList<Block>)

    /** A campaign of a section's event: its picture and text, and the link it opens. */
    class Campaign(val id: Int, val text: String, val appLink: String)

    /** A campaign section's event: its title, its "more" link and its campaigns. */
    class Event(val title: String, val more: String?, val campaigns: List<Campaign>)

    /** The campaign sections' events by id (a section's endpoint getCampaign/{id} names one). */
    val events: MutableMap<Int, Event> = mutableMapOf(
        1 to Event("Winter campaign", "shopapp://collection/1001", listOf(Campaign(11, "Coats of the season", "shopapp://collection/1001"))),
        2 to Event("Banners", null, listOf(Campaign(21, "Acne week", "shopapp://brand/1"), Campaign(22, "Coach days", "shopapp://brand/3"))),
    )

    /** The promoted closets' titles by their seller's id (a closet_promote section's endpoint getClosetPromote/{user_id} names one). */
    val promotedClosets: MutableMap<Int, String> = mutableMapOf()

    var recommendationVersion = "1"

    val tabs: MutableList<Tab> = mutableListOf(
        Tab(
            "推薦", "recommend",
            mutableListOf(
                Block("image_carousel", endpoint = "getCampaign/2", bannerImgUrl = "http://localhost/banner/1.png", bannerAction = "link" to "https://localhost/sale"),
                Block(
                    "image_square_rows", title = "Winter campaign", endpoint = "getCampaign/1",
                    startsAt = Instant.parse("2020-01-01T00:00:00Z"), endsAt = Instant.parse("2099-01-01T00:00:00Z"),
                ),
                Block("product_row", block = "new_products", title = "New arrivals", endpoint = "getNewProducts"),
            ),
        ),
        Tab("女裝", "women", mutableListOf(Block("product_list", title = "Women", endpoint = "getCategoryProducts?category=10"))),
    )

    private fun sectionsPath(tab: Tab) = "getHomepageSections/${tab.enName}"

    private fun selling(server: BackendServer, userId: Int) = server.area<SearchArea>().products.filter { it.sellerId == userId && it.status == "selling" }

    /** A user of a user_collection section, with the products they sell. */
    private fun userJson(server: BackendServer, user: UserArea.User): Map<String, Any?> {
        val products = selling(server, user.id)
        return mapOf(
            "user_id" to user.id, "username" to user.username.orEmpty(), "display_name" to user.displayName, "image" to "",
            "product_count" to products.size,
            "products" to products.map {
                mapOf("product_no" to it.id, "status" to it.status, "status_sort" to it.status, "price" to it.price, "title" to it.title,
                    "brand_name" to it.brandName, "original_price" to null, "tag" to null, "image" to "")
            },
        )
    }

    override fun routes() = listOf(
        Route("GET", "getCampaign/{id}") { call ->
            val id = call.path["id"]?.toIntOrNull()
            val event = id?.let { events[it] } ?: return@Route Reply.error(404, "No such campaign.")
            Reply.ok(
                mapOf(
                    "ad_id" to id, "title" to event.title, "subtitle" to null, "more" to event.more, "scored_products" to null,
                    "blocks" to event.campaigns.map {
                        mapOf(
                            "id" to it.id, "image" to "", "text" to it.text, "ad_id" to id, "show_interval" to null,
                            "app_link" to it.appLink, "web_link" to null, "is_webview" to false, "action" to "link",
                            "started_at" to "2020-01-01T00:00:00Z", "ended_at" to "2099-01-01T00:00:00Z", "title" to null,
                        )
                    },
                ),
            )
        },
        Route("GET", "getClosetPromote/{user_id}") { call ->
            val id = call.path["user_id"]?.toIntOrNull()
            val user = id?.let { call.server.area<UserArea>().users[it] }
            val title = id?.let { promotedClosets[it] }
            if (user == null || title == null) return@Route Reply.error(404, "No such closet promotion.")
            Reply.ok(
                mapOf(
                    "user_id" to user.id, "username" to user.username.orEmpty(), "display_name" to user.displayName, "title" to title, "image" to "",
                    "products" to selling(call.server, user.id).map {
                        mapOf("product_no" to it.id, "brand_name" to it.brandName, "image" to "", "brand_id" to it.brandId, "url" to "",
                            "product_name" to it.title, "price" to it.price, "currency" to "TWD")
                    },
                ),
            )
        },
        Route("GET", "getHomepageTabConfig") { _ ->
            Reply.ok(tabs.map { mapOf("name" to it.name, "en_name" to it.enName, "api_endpoint" to sectionsPath(it)) })
        },
        Route("GET", "getHomepageSections/{tab}") { call ->
            val tab = tabs.firstOrNull { it.enName == call.path["tab"] } ?: return@Route Reply.error(404, "No such tab.")
            val now = Instant.now()
            val shown = tab.blocks.filter { (it.startsAt == null || !now.isBefore(it.startsAt)) && (it.endsAt == null || now.isBefore(it.endsAt)) }
            Reply.ok(
                mapOf(
                    "recommendation_version" to recommendationVersion,
                    "section" to shown.mapIndexed { i, it ->
                        mapOf(
                            "block" to (it.block ?: "${tab.enName}_$i"), "type" to it.component.substringBefore('_'), "component" to it.component,
                            "api_endpoint" to it.endpoint, "width" to null, "height" to null, "filled" to false, "title" to it.title,
                            "show_ranking" to false, "share_url" to null, "background_color" to null,
                            "banner_img_url" to it.bannerImgUrl,
                            "banner_action" to it.bannerAction?.let { (type, content) -> mapOf("type" to type, "content" to content) },
                            "countdown" to it.endsAt?.let { end -> end.epochSecond - now.epochSecond },
                            "users" to it.users?.mapNotNull { id -> call.server.area<UserArea>().users[id] }?.map { user -> userJson(call.server, user) },
                        )
                    },
                ),
            )
        },
    )
}
