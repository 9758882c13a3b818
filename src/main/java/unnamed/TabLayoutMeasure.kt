/*
 * Measures a tab row in a subcomposed layout. The tabs split the maximum width evenly, every tab
 * takes the tallest intrinsic height at that width, and each tab gets a TabPosition with its
 * offset, slot width and content width. The placeables, positions and the other two contents then
 * go to TabRowPlacement for placement.
 */
package unnamed

class TabLayoutMeasure(
    val extraFixture: ComposableContent,
    val layoutContent: ComposableContent,
    val overlayContent: ComposableContent
) : Function2<SubcomposeScope, LayoutConstraints, MeasureResult> {
    override fun invoke(scope: SubcomposeScope, constraints: LayoutConstraints): MeasureResult {
        val constraintsValue = constraints.value
        val rowWidth = LayoutConstraints.maxWidth(constraintsValue)
        val measurables = scope.subcompose(SlotId.Tabs, extraFixture)
        val maxItemWidth = IntRef()
        if (measurables.size > 0) {
            // Integer division splits the width, so 1000px over 3 tabs gives 333 each.
            maxItemWidth.element = rowWidth / measurables.size
        }
        var maxWidth = 0
        // maxWidth here collects the largest intrinsic height at the slot width, and that becomes
        // the row height.
        for (tLM in measurables) {
            val itemHeight = tLM.intrinsicHeight(maxItemWidth.element);
            maxWidth = maxOf(itemHeight, maxWidth)
        }
        val maxHeight = maxWidth
        val measurePlaceholders = ArrayList<Placeable>(measurables.size)
        for (index in measurables.indices) {
            val itemWidth = maxItemWidth.element
            // Fixed constraints must not be negative
            if (itemWidth < 0 || maxHeight < 0) {
                InlineChecks.throwIllegalArgument(
                    "maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0"
                )
            }
            // Each tab is measured with a fixed width and height, so all tabs come out the same
            // size.
            measurePlaceholders.add(
                measurables[index].measure(
                    LayoutConstraintsFactory.create(
                        itemWidth,
                        itemWidth,
                        maxHeight,
                        maxHeight
                    )
                )
            )
        }
        val ftabLi = ArrayList<TabPosition>(measurables.size)
        var i = 0
        while (i < measurables.size) {
            // Content width is the intrinsic width capped at the slot, minus padding on both
            // sides. With 16dp padding, an 80dp intrinsic width gives 48dp.
            val width =
                scope.toDp(minOf(measurables[i].intrinsicWidth(maxHeight), maxItemWidth.element)) - TabMetrics.horizontalPadding * 2.0f
            var adjustedWidth = DpValue(width)
            val minWidth = DpValue(24.0f) // 24dp
            // Content narrower than 24dp is raised to 24dp.
            if (adjustedWidth.compareTo(minWidth) < 0) {
                adjustedWidth = minWidth
            }
            // Tab i starts i slot widths from the left, so with 333px slots tab 2 starts at 666px,
            // expressed in dp.
            val x = scope.toDp(maxItemWidth.element) * i
            ftabLi.add(
                TabPosition(x, scope.toDp(maxItemWidth.element), adjustedWidth.value)
            )
            i = i + 1
        }
        // The layout is rowWidth wide and maxHeight tall.
        return MeasureLayouts.layout(
            scope,
            rowWidth,
            maxHeight,
            TabRowPlacement(
                measurePlaceholders,
                scope,
                layoutContent,
                maxItemWidth,
                constraintsValue,
                maxHeight,
                overlayContent,
                ftabLi,
                rowWidth
            )
        )
    }
}
