/*
 * Wraps a measured list layout, answering size, count and item queries either from its own fields
 * or by delegating to textLayout. withOffset tries to apply a small scroll delta in place. It
 * checks that the first and last visible items stay within their bounds, shifts each item's packed
 * offset (and, if asked, its placement animations) along the main axis, and returns a copy with a
 * new start line and scroll delta. It returns null whenever a precondition fails.
 */
package unnamed

import kotlin.jvm.functions.Function1

class LayoutResult(
    val layoutInfo: TaskBatch?,
    val startLine: Int,
    val reversed: Boolean,
    val scrollDelta: Float,
    val textLayout: MeasuredItem,
    val extraSpacing: Float,
    val isRtl: Boolean,
    val alignment: CoroutineScope,
    val density: Density,
    val lineLimit: Int,
    val lineProvider: Function1<Int, List<Pair<Int, ItemConstraints>>>,
    val widthProvider: Function1<Int, Int>,
    val lines: List<LazyListMeasuredItem>,
    val lineEnd: Int,
    val contentEnd: Int,
    val padding: Int,
    val viewport: Orientation2,
    val lineCount: Int,
    val baseline: Int
) : ListLayoutInfo2, MeasuredItem {

    override fun getMeasuredItemCounts(): Map<AlignmentKey, Int> {
        return textLayout.getMeasuredItemCounts()
    }

    /**
     * Packs the width into the high 32 bits and the height into the low 32. For example, width 100
     * and height 50 give 100 shl 32 or 50 = 429496729650.
     */
    override fun getSize(): Long {
        return ((textLayout.getWidth().toLong() shl 32) or (textLayout.getHeight().toLong() and 4294967295L))
    }

    override fun getStartIndex(): Int {
        return lineCount
    }

    override fun getOrientation(): Orientation2 {
        return viewport
    }

    override fun getViewportWidth(): Int {
        return -lineEnd
    }

    override fun getItemCount(): Int {
        return contentEnd
    }

    override fun getSpacing(): Int {
        return padding
    }

    override fun getPaddingStart(): Int {
        return baseline
    }

    override fun getPaddingEnd(): Int {
        return lineEnd
    }

    override fun getHeight(): Int {
        return textLayout.getHeight()
    }

    override fun getWidth(): Int {
        return textLayout.getWidth()
    }

    override fun getVisibleItems(): List<LazyListMeasuredItem> {
        return lines
    }

    override fun reset() {
        textLayout.reset()
    }

    override fun getLayoutListener(): Function1<DispatchAction2, Unit> {
        return textLayout.getLayoutListener()
    }

    /**
     * Returns null when the layout is RTL, there are no visible items, layoutInfo is null, the new
     * start line falls outside 0 until totalSize, or the first or last item has an animation
     * pending.
     */
    fun withOffset(delta: Int, moveAnimations: Boolean): LayoutResult? {
        if (isRtl) {
            return null
        }
        val items = lines
        if (items.isEmpty()) {
            return null
        }
        val info = layoutInfo
        if (info == null) {
            return null
        }
        val total = info.totalSize
        // A positive delta lowers the start line: startLine 5 with delta 2 gives 3.
        val newStartLine = startLine - delta
        if (newStartLine < 0 || newStartLine >= total) {
            return null
        }
        val firstItem = items.first()
        val lastItem = items.last()
        if (firstItem.animationPending || lastItem.animationPending) {
            return null
        }
        val endOffset = contentEnd
        val startOffset = lineEnd
        val orientation = viewport
        val canMoveItems: Boolean
        // For a negative delta, the smaller of the two margins (first item measured against
        // lineEnd, last item against contentEnd) must exceed -delta. For example, margins of 40
        // and 25 allow a delta of -24 but not -25.
        if (delta < 0) {
            canMoveItems = Math.min(
                LayoutHashing.getAxisComponent(firstItem, orientation) + firstItem.visibleEnd - startOffset,
                LayoutHashing.getAxisComponent(lastItem, orientation) + lastItem.visibleEnd - endOffset
            ) > -delta
        } else {
            // For a positive delta, each edge item must sit more than delta inside its reference
            // offset. For example, lineEnd 100 with the first item at 60 gives 40, and contentEnd
            // 300 with the last item at 280 gives 20, so the delta must stay below 20.
            canMoveItems = Math.min(
                startOffset - LayoutHashing.getAxisComponent(firstItem, orientation),
                endOffset - LayoutHashing.getAxisComponent(lastItem, orientation)
            ) > delta
        }
        if (!canMoveItems) {
            return null
        }

        // Shift each item (and optionally its placeable animations) by the delta along its main axis.
        val size = items.size
        for (index in 0 until size) {
            val item = items[index]
            val vertical = item.isVertical
            // Items with a pending animation keep their current offset.
            if (!item.animationPending) {
                val offset = item.currentOffset
                // currentOffset packs x in the high 32 bits and y in the low 32. Only the
                // main-axis value gets the delta: y for vertical items and x for the others.
                val x = (offset shr 32).toInt()
                val y = (offset and 4294967295L).toInt()
                item.currentOffset = ((if (vertical) x else x + delta).toLong() shl 32) or
                    ((if (vertical) y + delta else y).toLong() and 4294967295L)
                // Animation offsets use the same packing and get the delta on the same axis as the
                // item itself.
                if (moveAnimations) {
                    val placeableCount = item.placeables.size
                    for (placeableIndex in 0 until placeableCount) {
                        val animation = item.animationProvider.getAnimation(placeableIndex, item.key)
                        if (animation != null) {
                            val animOffset = animation.offset
                            val animX = (animOffset shr 32).toInt()
                            val animY = (animOffset and 4294967295L).toInt()
                            animation.offset = ((if (vertical) animY + delta else animY).toLong() and 4294967295L) or
                                ((if (vertical) animX else animX + delta).toLong() shl 32)
                        }
                    }
                }
            }
        }
        // Once any positive delta has been applied, the reversed flag stays true in every later
        // copy produced by chained calls.
        val result = reversed || delta > 0
        // The copy reuses the same lines list, whose items were just mutated, and records delta as
        // its scroll delta.
        return LayoutResult(
            layoutInfo,
            newStartLine,
            result,
            delta.toFloat(),
            textLayout,
            extraSpacing,
            isRtl,
            alignment,
            density,
            lineLimit,
            lineProvider,
            widthProvider,
            lines,
            lineEnd,
            contentEnd,
            padding,
            viewport,
            lineCount,
            baseline
        )
    }
}
