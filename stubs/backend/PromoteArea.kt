// The backend stand-in, not the real API server: the promote area (interstitial campaigns).
package backend

import java.time.Instant

/** Interstitial campaigns by view page; a page gets those whose time span holds the moment asked. */
class PromoteArea : Area {
    class Campaign(
        val id: Int,
        val viewPage: String,
        val text: String,
        val action: String,
        val startsAt: Instant,
        val endsAt: Instant,
        val appLink: String? = null,
    )

    val campaigns: MutableList<Campaign> = mutableListOf(
        Campaign(1, "home", "Welcome", "link", Instant.parse("2020-01-01T00:00:00Z"), Instant.parse("2099-01-01T00:00:00Z")),
    )

    override fun routes() = listOf(
        Route("GET", "getPromote/{view_page}/interstitial") { call ->
            val now = Instant.now()
            Reply.ok(
                campaigns.filter { it.viewPage == call.path["view_page"] && !now.isBefore(it.startsAt) && now.isBefore(it.endsAt) }
                    .map {
                        mapOf(
                            "id" to it.id, "image" to null, "text" to it.text, "ad_id" to null, "show_interval" to null,
                            "app_link" to it.appLink, "web_link" to null, "is_webview" to false, "action" to it.action,
                            "started_at" to it.startsAt.toString(), "ended_at" to it.endsAt.toString(), "title" to null,
                        )
                    },
            )
        },
    )
}
