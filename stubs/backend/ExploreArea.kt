// The backend stand-in, not the real API server: the explore area (the category tree, the product
// styles and which products are of each).
package backend

/**
 * The product categories as a tree: id 0 is the root, each category lists its sub-categories, and
 * a category without any holds products (the search area's products carry those ids).
 */
class ExploreArea : Area {
    class Category(val id: Int, val parentId: Int, val name: String, val image: String? = null)

    val categories: MutableList<Category> = mutableListOf(
        Category(1, 0, "女裝"),
        Category(2, 0, "包款"),
        Category(10, 1, "外套"),
        Category(20, 2, "手提包"),
    )

    class Style(val id: Int, val name: String, val image: String = "")

    val styles: MutableList<Style> = mutableListOf(Style(1, "極簡"), Style(2, "街頭"), Style(3, "復古"))

    /** A style's id to the numbers of the products (the search area's) in it. */
    val styleProducts: MutableMap<Long, MutableSet<Long>> = mutableMapOf(1L to mutableSetOf(102L), 3L to mutableSetOf(101L, 103L))

    override fun routes() = listOf(
        Route("GET", "getProductStyles") { _ -> Reply.ok(styles.map { mapOf("id" to it.id, "name" to it.name, "image" to it.image) }) },
        Route("GET", "getCategories/{id}") { call ->
            val id = call.path["id"]?.toIntOrNull() ?: return@Route Reply.error(404, "No such category.")
            if (id != 0 && categories.none { it.id == id }) return@Route Reply.error(404, "No such category.")
            Reply.ok(categories.filter { it.parentId == id }.map { mapOf("id" to it.id, "image" to it.image, "name" to it.name) })
        },
    )
}
