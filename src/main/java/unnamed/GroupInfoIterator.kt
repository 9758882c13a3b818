/*
 * Walks the items of one group's info. Each range entry becomes an iterator over the table from
 * its start, and each nested group info becomes a child content iterator keyed by source and the
 * item's own index, which is position minus one because next has already advanced it.
 */
package unnamed

class GroupInfoIterator(val table: GroupTable, val groupIndex: Int, val groupInfo: GroupInfo, val source: BaseCodec) : Iterator<Any?> {
    var position = 0
    val modCount = table.version

    override fun hasNext(): Boolean {
        val items = groupInfo.items
        return items != null && position < items.size
    }

    override fun next(): Any? {
        val items = groupInfo.items
        val value = items?.get(position++)
        return if (value is GroupRange) {
            ObjectMapIterable(table, value.start, modCount)
        } else if (value is GroupInfo) {
            val distance = position - 1
            GroupContentIterator2(table, groupIndex, value, IndexedKey(source, distance))
        } else {
            SlotLog.warn("Unexpected group information structure")
            CoroutineIntrinsics2.fail()
            null
        }
    }
}
