/*
 * Pairs an item list with a mutable copy of the given snapshot list.
 */
package unnamed

class ItemCollection(
    snapshot: List<BaseMessage3> = listOfNotNull(),
    val items: List<BaseMessage3> = listOfNotNull()
) {
    val snapshot: ArrayList<BaseMessage3> = ArrayList(snapshot)
}
