/*
 * Measures a text field child so it can scroll sideways. When the text overflows, the child may
 * grow as wide as it needs. The reported width is clipped to the incoming maximum, and placement
 * goes to ScrollPlacement along with the scroller state.
 */
package unnamed

import kotlin.math.min

data class HorizontalScrollLayoutModifier(
    val scrollerPosition: HorizontalScrollerState,
    val cursorOffset: Int,
    val transformedText: TransformResult,
    val textLayoutResultProvider: () -> CoordinateMapper?,
) : IntrinsicMeasurePolicy {
    override fun BitStream.measure(measurable: IndexedSource, constraints: Long): MeasuredItem {
        // Scrolling while text fits doesn't make a lot of sense.
        val effectiveConstraints =
            if (measurable.intrinsicWidth(ConstraintsOps.maxHeight(constraints)) < ConstraintsOps.maxWidth(constraints)) {
                constraints
            } else {
                // When the intrinsic width is at least the max width, the child is measured with
                // constraints copied with an Int.MAX_VALUE limit, so wide text is not squeezed.
                ConstraintsOps.copyWith(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
            }

        val placeable = measurable.getAtOffset(effectiveConstraints)

        // For example, a child 500 wide under a max width of 300 gets a 300-wide layout, and
        // ScrollPlacement scrolls the overflow.
        val layoutWidth = min(placeable.width, ConstraintsOps.maxWidth(constraints))

        return BitStream.layout(
            this,
            layoutWidth,
            placeable.height,
            ScrollPlacement(this@HorizontalScrollLayoutModifier, this, placeable, layoutWidth)
        )
    }
}
