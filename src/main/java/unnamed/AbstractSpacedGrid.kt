/*
 * Builds grid items for lazy measurement: for a line index it looks up the placeholder key and
 * item data in sizeSpec, resolves the child placeables from itemSource under some constraints, and
 * passes them all to the subclass's createItem. obtainItem uses the constraints it is handed and
 * ignores itemsInLine and position. buildItem uses the grid's own precomputed constraints instead.
 */
package unnamed

abstract class AbstractSpacedGrid(
    parentConstraints: Long,
    isVertical: Boolean,
    val sizeSpec: SizeSpec,
    val itemSource: DelegatingMeasureScope
) : RequestPayload(3) {
    /**
     * Only the cross axis is bounded: a vertical grid takes the parent's max width and leaves
     * height at Int.MAX_VALUE, and a horizontal one does the reverse.
     */
    val constraints = MeasureLimits.create(
        if (isVertical) maxWidth(parentConstraints) else Int.MAX_VALUE,
        if (!isVertical) maxHeight(parentConstraints) else Int.MAX_VALUE,
        5
    )

    final override fun obtainItem(lineIndex: Int, itemsInLine: Int, position: Int, childConstraints: Long): ListItem {
        return createItem(
            lineIndex,
            sizeSpec.createPlaceholder(lineIndex),
            sizeSpec.getItem(lineIndex),
            resolvePlaceables(itemSource, lineIndex, childConstraints),
            childConstraints
        )
    }

    abstract fun createItem(
        index: Int,
        key: Any?,
        contentType: Any?,
        placeables: List<LayoutChild>,
        constraints: Long
    ): GridItem

    companion object {
        fun buildItem(
            grid: RowColumnMeasurePolicy2,
            index: Int
        ): GridItem {
            val constraints = grid.constraints
            val sizeSpec = grid.sizeSpec
            val key = sizeSpec.createPlaceholder(index)
            val contentType = sizeSpec.getItem(index)
            val placeables = grid.resolvePlaceables(
                grid.itemSource,
                index,
                constraints
            )
            val item = grid.createItem(
                index,
                key,
                contentType,
                placeables,
                constraints
            )
            return item
        }
    }
}
