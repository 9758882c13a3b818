/*
 * Lays out two children tagged "action" and "text", with the action flush against the right edge
 * and the text starting at the left edge, in the width left after an 8dp gap. The action is
 * measured first with the incoming constraints, so its width can cap the text's maximum width. The
 * text's first and last baselines decide the mode. A single line gets at least 48dp of height,
 * with the action baseline-aligned to the text. Several lines put the first baseline 30dp from the
 * top, take at least 68dp and center the action vertically.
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
import kotlin.math.max

class ActionTextMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // first throws NoSuchElementException if no child carries this id; the same holds for
        // "text" below.
        val actionMeasurable = measurables.first { it.layoutId == "action" }
        val actionPlaceable = actionMeasurable.measure(constraints)

        val gap = 8.dp.roundToPx()
        // At density 1 with maxWidth 300 and an 80px action: 300 - 80 - 8 = 212. The result is
        // never below minWidth.
        val allowedWidth = (constraints.maxWidth - actionPlaceable.width - gap).coerceAtLeast(constraints.minWidth)

        val textMeasurable = measurables.first { it.layoutId == "text" }
        val textPlaceable = textMeasurable.measure(
            constraints.copy(
                maxWidth = allowedWidth,
                minHeight = 0
            )
        )

        val firstBaseline = textPlaceable[FirstBaseline]
        val lastBaseline = textPlaceable[LastBaseline]
        // A missing baseline on either side is treated as a single line.
        val isSingleLine = firstBaseline == lastBaseline || (firstBaseline == AlignmentLine.Unspecified || lastBaseline == AlignmentLine.Unspecified)

        val totalWidth = constraints.maxWidth
        val actionX = totalWidth - actionPlaceable.width

        val width = totalWidth
        val height: Int
        val textX = 0
        val textY: Int
        val actionY: Int

        if (isSingleLine) {
            height = max(48.dp.roundToPx(), actionPlaceable.height)
            textY = (height - textPlaceable.height) / 2
            val actionBaseline = actionPlaceable[FirstBaseline]
            actionY = if (actionBaseline != AlignmentLine.Unspecified) {
                textY + firstBaseline - actionBaseline
            } else {
                // If the action has no baseline, it sits at the top.
                0
            }
        } else {
            // At density 1 with a first baseline of 20px, textY is 30 - 20 = 10.
            textY = 30.dp.roundToPx() - firstBaseline
            height = max(68.dp.roundToPx(), textY + textPlaceable.height)
            actionY = (height - actionPlaceable.height) / 2
        }

        return layout(width, height) {
            textPlaceable.placeRelative(textX, textY)
            actionPlaceable.placeRelative(actionX, actionY)
        }
    }
}
