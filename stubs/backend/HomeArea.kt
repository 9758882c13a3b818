// The backend stand-in, not the real API server: the home area (the home tabs and their sections:
// banners, campaigns and product lists).
package backend

import java.time.Instant

/**
 * The home tabs, each with its sections in order. A tab's sections are served from the endpoint
 * that its tab config names; a campaign section is served only while its time span holds now.
 */
class HomeArea : Area {
    class Block(
        val component: String,
        val title: String? = null,
        val bannerImgUrl: String? = null,
        val bannerAction: Pair<String, String>? = null,
        val endpoint: String? = null,
        val startsAt: Instant? = null,
        val endsAt: Instant? = null,
    )

    class Tab(val name: String, val enName: String, val blocks: MutableList<Block>)

    var recommendationVersion = "1"

    val tabs: MutableList<Tab> = mutableListOf(
        Tab(
            "推薦", "recommend",
            mutableListOf(
                Block("image_carousel", bannerImgUrl = "http://localhost/banner/1.png", bannerAction = "link" to "https://localhost/sale"),
                Block(
                    "event_image_square_row", title = "Winter campaign", endpoint = "getCampaign/1",
                    startsAt = Instant.parse("2020-01-01T00:00:00Z"), endsAt = Instant.parse("2099-01-01T00:00:00Z"),
                ),
                Block("product_list", title = "New arrivals", endpoint = "getProductList?sort=new"),
            ),
        ),
        Tab("女裝", "women", mutableListOf(Block("product_list", title = "Women", endpoint = "getProductList?category=women"))),
    )

    private fun sectionsPath(tab: Tab) = "getHomepageSections/${tab.enName}"

    override fun routes() = listOf(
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
                            "block" to "${tab.enName}_$i", "type" to it.component.substringBefore('_'), "component" to it.component,
                            "api_endpoint" to it.endpoint, "width" to null, "height" to null, "filled" to false, "title" to it.title,
                            "show_ranking" to false, "share_url" to null, "background_color" to null,
                            "banner_img_url" to it.bannerImgUrl,
                            "banner_action" to it.bannerAction?.let { (type, content) -> mapOf("type" to type, "content" to content) },
                            "countdown" to it.endsAt?.let { end -> end.epochSecond - now.epochSecond },
                        )
                    },
                ),
            )
        },
    )
}
