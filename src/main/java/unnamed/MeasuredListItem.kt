/*
 * Wraps a measured item and its list items, and mostly forwards constructor values or the
 * placeable's values through the LayoutInfo and MeasuredItem interfaces. shiftBy moves each
 * scrollable item by delta: its offset, its main-axis placeable offsets and, if asked, its
 * children's animated offsets. It then returns a copy with an adjusted index. It returns null
 * instead when the item is locked, has no items or no previous item, the new index is out of
 * range, or the end items are too close to the padding edges. The items are changed in place, and
 * the same list is shared with the copy.
 */
package unnamed

import kotlin.math.min

/**
 * 量測後的列表項目（實作 LayoutInfo 與 MeasuredItem）。
 */
class MeasuredListItem(
    private val previousItem: ListItemInfo?,
    val index: Int,
    val reverseLayout: Boolean,
    val spacing: Float,
    val placeable: MeasuredItem,
    val fraction: Float,
    val isLocked: Boolean,
    val coroutineScope: CoroutineContextOwner,
    val placementAnimator: DensityConverter,
    val constraints: Long,
    override val items: List<ListItemInfo>,
    private val beforeContentPadding: Int,
    private val afterContentPadding: Int,
    private val crossAxisSize: Int,
    private val alignment: Orientation2,
    val spanCount: Int,
    val lane: Int
) : LayoutInfo, MeasuredItem {

    // 寬度存於高 32 位，高度存於低 32 位
    override val size: Long get() = (this.placeable.width.toLong() shl 32) or (this.placeable.height.toLong() and 0xffffffffL)

    override val crossAxisSpacing: Int
        get() = spanCount

    override val orientation: Orientation2
        get() = alignment

    /**
     * Negates beforeContentPadding, so 16 gives -16. viewportSize returns the same padding
     * unchanged.
     */
    override val startPadding: Int
        get() = -beforeContentPadding

    override val itemCount: Int
        get() = afterContentPadding

    override val visibleCount: Int
        get() = crossAxisSize

    override val endPadding: Int
        get() = lane

    override val height: Int
        get() = placeable.height

    override val width: Int
        get() = placeable.width

    override val viewportSize: Int
        get() = beforeContentPadding

    override fun reset() {
        placeable.reset()
    }

    override val layoutListener: (PlayerControllerView) -> Unit get() = placeable.layoutListener

    override val itemCounts: Map<IntCombiner, Int> get() = placeable.itemCounts

    /**
     * 將項目及子項目偏移指定量。若項目已鎖定或修改後超出內容內邊距範圍，則不偏移。
     *
     * @return 偏移後的新 MeasuredListItem；若不適合則回傳 null
     */
    fun shiftBy(delta: Int, includeChildren: Boolean): MeasuredListItem? {
        if (isLocked) return null

        val itemsList = this.items
        if (itemsList.isEmpty()) return null

        // Without a previous item there is no bound for the new index, so no shift happens.
        val prev = previousItem ?: return null

        val r = prev.mainAxisSizeWithSpacings
        // The index moves against delta while offsets move with it. For example, index 5 with
        // delta 2 gives 3. That is accepted only if prev.mainAxisSizeWithSpacings is greater than
        // 3.
        val newIndex = index - delta
        if (newIndex < 0 || newIndex >= r) return null

        val first = itemsList.first()
        val last = itemsList.last()

        // A nonScrollable item at either end blocks the whole shift. Items in the middle that are
        // nonScrollable are only skipped below.
        if (first.nonScrollable || last.nonScrollable) return null

        val leftOffset = first.offset
        val endPos = afterContentPadding
        val startPos = beforeContentPadding

        // Example for a negative delta. Take first.offset 10, first size 50, startPos 0,
        // last.offset 200, last size 50 and endPos 100. Then min(60 - 0, 250 - 100) is 60. A delta
        // of -30 passes because 60 > 30, but -60 fails.
        val safeToShift = if (delta < 0) {
            val leftmost = leftOffset + first.mainAxisSizeWithSpacings
            min(leftmost - startPos, (last.offset + last.mainAxisSizeWithSpacings) - endPos) > -delta
        } else {
            val rightmost = last.offset
            min(startPos - leftOffset, endPos - rightmost) > delta
        }

        if (!safeToShift) return null

        itemsList.forEach { itemInfo ->
            val lIsVertical = itemInfo.isVertical
            val offsetArray = itemInfo.placeableOffsets

            if (!itemInfo.nonScrollable) {
                itemInfo.offset = itemInfo.offset + delta

                // Even entries are taken as x and odd entries as y. Vertical items therefore shift
                // only the odd entries, and horizontal items only the even ones. For example, in
                // [x0, y0, x1, y1] a vertical item with delta 5 gets 5 added to y0 and y1.
                offsetArray.indices.forEach { arrayIndex ->
                    val l = arrayIndex and 1
                    if ((lIsVertical && l != 0) || (!lIsVertical && l == 0)) {
                        offsetArray[arrayIndex] = offsetArray[arrayIndex] + delta
                    }
                }

                if (includeChildren) {
                    val childrenCount = itemInfo.placeables.size
                    for (childIndex in 0 until childrenCount) {
                        // Children with no animation for this index and key are skipped.
                        val childItem = itemInfo.animator.getAnimation(childIndex, itemInfo.key) ?: continue
                        // 高 32 位為 x，低 32 位為 y
                        val position = childItem.rawOffset
                        val x: Int
                        val y: Int
                        if (lIsVertical) {
                            x = (position shr 32).toInt()
                            y = (position and 0xffffffffL).toInt() + delta
                        } else {
                            x = (position shr 32).toInt() + delta
                            y = (position and 0xffffffffL).toInt()
                        }
                        // y is masked to 32 bits so a negative y does not spill sign bits into x.
                        // For example, x = 3 and y = -1 pack to 0x00000003FFFFFFFF.
                        childItem.rawOffset = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
                    }
                }
            }
        }

        // The copy is marked reversed if it already was or if delta is positive, and its spacing
        // becomes delta. Every other field is passed through unchanged.
        val shouldReverse: Boolean = this.reverseLayout || delta > 0
        val newSpacing = delta.toFloat()

        return MeasuredListItem(
            previousItem = this.previousItem,
            index = newIndex,
            reverseLayout = shouldReverse,
            spacing = newSpacing,
            placeable = this.placeable,
            fraction = this.fraction,
            isLocked = this.isLocked,
            coroutineScope = this.coroutineScope,
            placementAnimator = this.placementAnimator,
            constraints = this.constraints,
            items = this.items,
            beforeContentPadding = beforeContentPadding,
            afterContentPadding = afterContentPadding,
            crossAxisSize = crossAxisSize,
            alignment = alignment,
            spanCount = spanCount,
            lane = lane
        )
    }
}
