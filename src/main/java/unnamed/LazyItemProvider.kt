/*
 * Supplies lazy-layout items by index from interval content and a key-to-index map, wrapping each
 * item in PinnableItem so layoutState's pinned items apply.
 */
package unnamed

import androidx.compose.runtime.Composable

class LazyItemProvider(
    val layoutState: ItemLayoutState,
    val contentList: IntervalContent,
    override val keyFactory: TransitionStateFactory,
    val intervalList: ItemKeyIndexMap
) : ItemProvider {
    override val intervals: KeyIndexMap
        get() = intervalList
    override fun ordinalOf(key: Any): Int = intervalList.ordinalOf(key)

    override val content: ContentState2
        get() = contentList.contentState ?: DEFAULT

    @Composable
    override fun Item(index: Int, key: Any) {
        PinnableItem(key, index, layoutState.pinnedItems) {
            contentList.ItemContent(keyFactory, index)
        }
    }
    /**
     * Index 7 in an interval starting at 5 gives local index 2, which that interval's type
     * function receives.
     */
    override fun getContentType(index: Int): Any? {
        val interval = contentList.intervals.get(index)
        val localIntervalIndex = index - interval.startIndex
        return interval.builder.type.invoke(localIntervalIndex)
    }

    override fun getItemCount(): Int =
        contentList.intervals.size

    /**
     * Keys from the index map take precedence; content keys are used only when the map returns
     * null.
     */
    override fun getKey(index: Int): Any =
        intervalList.keyAt(index) ?: contentList.getKey(index)

    /**
     * Equality and hash depend only on contentList.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return contentList == other.contentList
    }
    override fun hashCode(): Int {
        return contentList.hashCode()
    }
}
