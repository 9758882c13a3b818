/*
 * Registry holding a single ListItem, built from the given key factory and content, stored at the
 * given index of its interval list.
 */
package unnamed

import kotlin.jvm.functions.Function4

class ListItemsBuilder2(
    val content: Function4<n4f, Int, rx3, Int, Unit>,
    val keyFactory: (Int) -> Any?,
    index: Int
) : ItemAdapterRegistry<ListItem>() {

    private val intervals = ItemList<ListItem>().apply {
        setItem(
            index = index,
            value = ListItem(keyFactory, content)
        )
    }

    override fun getIntervals(): ItemList<ListItem> = intervals
}
