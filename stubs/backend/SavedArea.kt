// The backend stand-in, not the real API server: the saved area (the signed-in user's saved products).
package backend

/** The products a user saved, newest saved first, from the user's saved list and the product store. */
class SavedArea : Area {
    override fun routes() = listOf(
        Route("GET", "getUserSavedList") { call ->
            val user = call.userId?.let { call.server.area<UserArea>().users[it] }
                ?: return@Route Reply.error(401, "Unauthenticated.")
            val search = call.server.area<SearchArea>()
            val saved = user.savedProducts.reversed().mapNotNull { no -> search.products.firstOrNull { it.id == no } }
            val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 12
            val items = saved.drop((page - 1) * limit).take(limit)
            val next = if (page * limit < saved.size) "getUserSavedList?page=${page + 1}" else null
            Reply.ok(mapOf("data" to items.map { search.json(it) }, "next_page_url" to next))
        },
    )
}
