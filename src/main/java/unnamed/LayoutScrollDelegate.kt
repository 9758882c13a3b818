/*
 * Adapts the lazy layout state to the scroll interface and delegates anything not overridden to
 * prev. Offsets of visible items are read from the layout info; other indexes are estimated from
 * the first visible index, the average item size and the first visible offset.
 */
package unnamed

class LayoutScrollDelegate(
    private val prev: ScrollDelegate,
    private val offscreen:ErrorUiState,
) : ScrollScope, ScrollDelegate by prev {
    /**
     * This is the index of the last laid-out item, or 0 when none are laid out.
     */
    override val firstIndex: Int
        get() = offscreen.layoutInfo().items.lastOrNull()?.index ?: 0

    override fun getItemOffset(index: Int): Int {
        var bounds = offscreen.layoutInfo()
        if (bounds.items.isEmpty()) return 0

        // The check passes only for an index between the first visible index and the last laid-out
        // index. Otherwise, with first visible index 3, first visible offset 20 and an average
        // size of 100, index 6 gives (6 - 3) * 100 - 20 = 280.
        if (index <= firstIndex && offscreen.firstVisibleIndex() <= index) {
            return bounds.items.firstOrNull { it.index == index }?.offset ?: 0
        }

        // Items outside the visible range are estimated from the average item size
        val scaledVal = (index - offscreen.firstVisibleIndex()) * ItemSizes.averageSize(bounds)
        return scaledVal - offscreen.firstVisibleOffset()
    }

    override val offset: Int
        get() = offscreen.firstVisibleOffset()
    override val firstVisiblePosition: Int
        get() = offscreen.firstVisibleIndex()
    override val itemCount: Int
        get() = offscreen.layoutInfo().visibleCount
    override fun scrollToPosition(index: Int) {
        offscreen.scrollTo(index, 0)
    }

    override fun getScaledValue(value: Float): Float {
        return prev.getScaledValue(value)
    }
}
