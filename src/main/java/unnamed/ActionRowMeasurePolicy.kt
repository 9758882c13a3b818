/*
 * Lays out a row with a required "text" child and optional "action" and "dismissAction" children,
 * matched by layoutId. The dismiss button sits at the right edge, the action to its left, and the
 * text at x 0 in the width left over. Row width is capped at 600dp. Single-line text is centred in
 * a row at least 48dp tall, with the action's first baseline aligned to the text's. Multi-line
 * text puts its first baseline at 30dp in a row at least 68dp tall. The computed positions go to
 * PlaceChildrenBlock for placement.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class ActionRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val width = minOf(constraints.maxWidth, 600.dp.roundToPx())
        // Both buttons are measured with the incoming constraints before the text, so the text
        // gets only what they leave.
        val actionable = measurables.firstOrNull { it.layoutId == "action" }?.measure(constraints)
        val dismissPlaceable =
            measurables.firstOrNull { it.layoutId == "dismissAction" }?.measure(constraints)
        val actionW = actionable?.width ?: 0
        val actionH = actionable?.height ?: 0
        val dismissW = dismissPlaceable?.width ?: 0
        val dismissH = dismissPlaceable?.height ?: 0
        // With no dismiss button, an extra 8dp is held back between the text and the action.
        val extraMargin = if (dismissW == 0) 8.dp.roundToPx() else 0
        // For example, width 600px, action 200px, no dismiss and an 8dp margin of 24px leaves
        // 376px. The result is kept at least minWidth.
        val availableForText =
            (width - actionW - dismissW - extraMargin).coerceAtLeast(constraints.minWidth)

        val textPlaceable =
            measurables.first { it.layoutId == "text" }
                .measure(constraints.copy(maxWidth = availableForText, minHeight = 0))

        val firstBaseline: Int = textPlaceable[FirstBaseline]
        val lastBaseline: Int = textPlaceable[LastBaseline]

        // With no dismiss button, dismissX equals width, so the action sits flush right.
        val dismissX = width - dismissW
        val actionX = dismissX - actionW

        val totalHeight: Int
        val textY: Int
        val yActionLoc: Int
        // Single-line text (or no baselines) centres everything vertically.
        if (firstBaseline == lastBaseline || firstBaseline == AlignmentLine.Unspecified || lastBaseline == AlignmentLine.Unspecified) {
            totalHeight = maxOf(48.dp.roundToPx(), maxOf(actionH, dismissH))
            textY = (totalHeight - textPlaceable.height) / 2
            yActionLoc =
                if (actionable != null) {
                    val actionBaseline: Int = actionable[FirstBaseline]
                    if (actionBaseline != AlignmentLine.Unspecified) {
                        // This moves the action so its first baseline matches the text's. For
                        // example, text baseline 20, textY 10 and action baseline 24 give 6.
                        firstBaseline + textY - actionBaseline
                    } else {
                        0
                    }
                } else {
                    0
                }
        } else {
            // For example, at 3x density 30dp is 90px, so a first baseline of 40 gives textY 50.
            textY = 30.dp.roundToPx() - firstBaseline
            totalHeight = maxOf(68.dp.roundToPx(), textPlaceable.height + textY)
            yActionLoc = if (actionable != null) (totalHeight - actionable.height) / 2 else 0
        }
        // The dismiss button is centred vertically in both layouts.
        val yDismissLoc = if (dismissPlaceable != null) (totalHeight - dismissPlaceable.height) / 2 else 0

        return layout(
            width,
            totalHeight,
            placementBlock = PlaceChildrenBlock(textPlaceable, textY, dismissPlaceable, dismissX, yDismissLoc, actionable, actionX, yActionLoc),
        )
    }
}
