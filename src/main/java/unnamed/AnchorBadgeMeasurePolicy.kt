/*
 * Measures a child with layout id "badge" and one with layout id "anchor", sizes the layout to the
 * anchor and passes on the anchor's first and last baselines, then places the badge over the
 * anchor's top end. The four FloatSource values are read inside the placement block, so the
 * clamping uses whatever they hold when placement runs.
 */
package unnamed

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.collections.mapOf
import kotlin.math.roundToInt

/**
 * Places the "badge" child at the top end of the "anchor" child and shifts it back
 * when it would pass [maxRight] or rise above [minTop].
 */
class AnchorBadgeMeasurePolicy(
    val anchorTop: FloatSource,
    val anchorLeft: FloatSource,
    val maxRight: FloatSource,
    val minTop: FloatSource
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws if no child has layout id "badge"; minHeight is relaxed to 0 so the badge
        // may be shorter than the incoming minimum height.
        val badgePlaceable = measurables.first { it.layoutId == "badge" }.measure(
            constraints.copy(minHeight = 0)
        )

        // The anchor gets the original constraints, and its measured width and height become the
        // layout's own size.
        val anchorPlaceable = measurables.first { it.layoutId == "anchor" }.measure(constraints)

        val firstBaseline = anchorPlaceable[FirstBaseline]
        val lastBaseline = anchorPlaceable[LastBaseline]
        val width = anchorPlaceable.width
        val height = anchorPlaceable.height

        val parentData = mapOf(
            FirstBaseline to firstBaseline,
            LastBaseline to lastBaseline
        )

        return layout(width, height, parentData) {
            val badgeWidth = badgePlaceable.width
            // A badge wider than 6dp gets the larger offsets of 12dp and 14dp; a badge at or below
            // 6dp gets 6dp for both.
            val shouldAddPadding = badgeWidth > 6.dp.roundToPx()
            val startPadding = if (shouldAddPadding) 12.dp else 6.dp
            val endPadding = if (shouldAddPadding) 14.dp else 6.dp

            anchorPlaceable.placeRelative(x = 0, y = 0)
            // Example at density 1: anchor width 100 and start padding 12 give xOffset 88, and
            // badge height 20 with end padding 14 gives yOffset -6, so the badge sticks out 6px
            // above the anchor.
            val xOffset = anchorPlaceable.width - startPadding.roundToPx()
            val yOffset = -badgePlaceable.height + endPadding.roundToPx()

            // Keep the badge left of maxRight and below minTop
            val badgeTop = anchorTop.value + yOffset
            val badgeRight = anchorLeft.value + xOffset + badgeWidth
            // A negative xPos is how far the badge's right edge passes maxRight, e.g. maxRight
            // 200, anchorLeft 120, xOffset 88, width 20 gives -28, so x becomes 60; a negative
            // yPos likewise moves the badge down by that amount.
            val xPos = maxRight.value - badgeRight
            val yPos = badgeTop - minTop.value
            badgePlaceable.placeRelative(x = if (xPos < 0) (xOffset + xPos.roundToInt()) else xOffset, y = if (yPos < 0) (yOffset - yPos.roundToInt()) else yOffset)
        }
    }
}
