/*
 * Supplies items for an optional group id, or null.
 */
package unnamed

interface ItemsProvider {
    fun fetchItems(groupId: Int?): List<ListItem>?
}
