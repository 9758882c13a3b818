/*
 * Each override only delegates to ArrayList, so lookup and removal keep its equals-based
 * first-match behaviour, with lastIndexOf searching from the end. Nothing is added beyond the
 * initial capacity.
 */
package unnamed

/** An [ArrayList] of [ListItem] that is also an [ItemCollection]. */
class ItemList(capacity: Int) : ArrayList<ListItem>(capacity), ItemCollection {
    override fun contains(element: ListItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ListItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ListItem): Boolean {
        return super.remove(element)
    }
}
