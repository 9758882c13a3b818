/*
 * Builds one RowColumnItem per index for a spaced grid handled by AbstractSpacedGrid. Each item
 * gets the fixed sizes, child constraints, alignments and spacing from the constructor plus the
 * current layout direction. The vertical flag and the measure scope go to the superclass and are
 * also kept here for createItem.
 */
package unnamed

class RowColumnMeasurePolicy2(
    containerConstraints: Long,
    vertical: Boolean,
    gridInfo: SpacedGridInfo,
    measureScope: DelegatingMeasureScope,
    val itemCount: Int, // 儲存項目數量配置
    val spacing: Int,
    val horizontalArrangement: IntOffsetAlignment.HorizontalAlignment,
    val verticalAlignment: IntOffsetAlignment.VerticalAlignment,
    val mainAxisSize: Int,
    val crossAxisSize: Int,
    val childConstraints: Long,
    val measureCache: CachedValue,
) : AbstractSpacedGrid(
    containerConstraints, vertical, gridInfo, measureScope

    ) {

    val isVertical = vertical
    val measureContext = measureScope

    override fun createItem(
        index: Int,
        key: Any?,
        type: Any?,
        placeables: List<PlaceableBase>,
        constraints: Long
    ): RowColumnItem {
        // Only the last item drops its spacing. With itemCount 4 and spacing 8, indexes 0 to 2 get
        // a margin of 8 and index 3 gets 0.
        val spacing = if (index == itemCount - 1) {
            0
        } else {
            this.spacing
        }

        val layoutDirection = measureContext.delegate.layoutDirection

        return RowColumnItem(
            index = index,
            placeables = placeables,
            mainAxisSize = mainAxisSize,
            crossAxisSize = crossAxisSize,
            margin = spacing,
            childConstraints = childConstraints,
            key = key,
            crossAxisLayoutDirection = measureCache.itemAnimator,
            constrainedData = constraints,
            isVertical = isVertical,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            layoutDirection = layoutDirection,
            type = type,
        )
    }
}
