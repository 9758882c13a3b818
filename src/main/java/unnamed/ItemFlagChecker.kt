/*
 * Finds the stored item whose id matches and reports its flag, or false when none matches.
 */
package unnamed

class ItemFlagChecker(val updates: ItemCollection<PagerMeasuredItem>, val itemStore: TouchGestureData) {
    var dirty = false

    fun isItemFlagged(itemId: Long): Boolean {
        val item = itemStore.items.find { ItemIds.matches(it.id, itemId) }
        return item?.flagged ?: false
    }

}
