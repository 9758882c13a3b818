/*
 * Computes the indicator rectangle for a text index. It maps the index through positionData and
 * takes the cursor rect, or ZERO without a layout. Its width is roundToPx(2f), and top and bottom
 * come from the cursor rect. Horizontally, it starts at the cursor's left edge. When isVertical,
 * it is mirrored against indicatorOffset. For example, offset 100, cursor left 30 and width 2 give
 * 68..70 vertical and 30..32 otherwise.
 */
package unnamed

object TabIndicatorLayout {
    @JvmStatic
    fun PlaceableLayout.PlacementScope.computeIndicatorRect(
        index: Int,
        positionData: TransformResult,
        layout: ParagraphLayout?,
        isVertical: Boolean,
        indicatorOffset: Int
    ): CoroutineScopeContext {
        val indicatorRect = layout?.getCursorRect(positionData.mapping.toTransformed(index)) ?: CoroutineScopeContext.ZERO
        val indicatorWidth = indicatorRect.left
        val leftOffset = roundToPx(2f)
        val indicatorLeft =
            if (isVertical) indicatorOffset - indicatorWidth - leftOffset else indicatorWidth
        val indicatorRight =
            if (isVertical) indicatorOffset - indicatorWidth else leftOffset + indicatorWidth
        return CoroutineScopeContext(indicatorLeft, indicatorRect.top, indicatorRight, indicatorRect.bottom)
    }
}
