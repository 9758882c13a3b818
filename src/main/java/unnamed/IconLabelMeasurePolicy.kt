/*
 * Measures and places up to three children in one row, found by the tags leadingIcon, label and
 * trailingIcon. The icons are measured first and the label afterwards, so the label's constraints
 * can depend on the icon widths. The layout width is the sum of the three widths, and the height
 * is that of the tallest child.
 */
package unnamed

import kotlin.math.max

object IconLabelMeasurePolicy : ColumnScope2 {
    override fun measure(
        bitStream: BitStream,
        measurables: List<IndexedSource>,
        constraints: Long
    ): MeasureResult {
        val leadingPlaceable = measurables.firstOrNull {
            iga.a(it) == "leadingIcon"
        }?.getAtOffset(b84.a(constraints, 0, 0, 0, 0, 10))
        val dimension = LastPassFrontendCredentialsImpl.dimension
        // A missing icon counts as 0 wide and 0 tall, so it adds nothing to the width and cannot
        // set the height.
        val leadingWidth = leadingPlaceable?.width ?: 0
        val leadingHeight = leadingPlaceable?.height ?: 0

        val trailingPlaceable = measurables.firstOrNull {
            iga.a(it) == "trailingIcon"
        }?.getAtOffset(b84.a(constraints, 0, 0, 0, 0, 10))
        val trailingWidth = trailingPlaceable?.width ?: 0
        val trailingHeight = trailingPlaceable?.height ?: 0

        // first throws NoSuchElementException when no child is tagged label, so the label is
        // required while both icons are optional.
        val labelMeasurable = measurables.first { iga.a(it) == "label" }
        // The label's constraints are built by passing the negated sum of the icon widths along
        // with the incoming constraints.
        val labelPlaceable = labelMeasurable.getAtOffset(
            f84.j(
                -(leadingWidth + trailingWidth), 0, 2, constraints

            )
        )
        val w = leadingWidth + trailingWidth + labelPlaceable.width
        // Example: icon heights 24 and 20 with a 16-pixel label give h = 24. The trailing icon is
        // then placed at y = round((24 - 20) / 2) = 2, and the label at x = leadingWidth.
        val h = max(leadingHeight, max(labelPlaceable.height, trailingHeight))
        // Icons are centred vertically; the label sits at the top between them.
        return BitStream.layout(bitStream, w, h) { scope ->
            leadingPlaceable?.let { px ->
                wgf.a.v(scope, px, 0, Math.round((h - leadingHeight) / 2f * 1.0f))
            }
            wgf.a.v(scope, labelPlaceable, leadingWidth, 0)
            trailingPlaceable?.let { px ->
                wgf.a.v(
                    scope,
                    px,
                    leadingWidth + labelPlaceable.width,
                    Math.round((h - trailingHeight) / 2f * 1.0f)
                )
            }
        }
    }
}
