package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.max

/**
 * Spacings are in dp and are converted to whole pixels wherever they are used.
 */
internal class FlowRowMeasurePolicy(
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
) : MeasurePolicy {

    /**
     * Each child is measured with the parent's full constraints, not the width left on the line.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val lines = mutableListOf<List<Placeable>>()
        val lineHeights = mutableListOf<Int>()
        val lineOffsets = mutableListOf<Int>()
        var totalHeight = 0
        var maxLineWidth = 0
        val currentLineMeasurables = mutableListOf<Placeable>()
        var currentLineWidth = 0
        var currentLineHeight = 0

        // Vertical spacing goes before every line except the first, so totalHeight has no trailing
        // gap.
        fun flushLine() {
            if (lines.isNotEmpty()) {
                totalHeight += verticalSpacing.dp.roundToPx()
            }
            // Each finished line is put at the end of the list
            lines.add(currentLineMeasurables.toList())
            // lines, heights and offsets are all appended, so lines[i] is
            // placed at lineOffsets[i] and the first filled line is drawn at the top.
            lineHeights.add(currentLineHeight)
            lineOffsets.add(totalHeight)
            totalHeight += currentLineHeight
            maxLineWidth = max(maxLineWidth, currentLineWidth)
            // clear the line
            currentLineMeasurables.clear()
            currentLineWidth = 0
            currentLineHeight = 0
        }

        // A child wider than maxWidth still takes a line of its own, because wrapping needs a
        // non-empty line.
        for (index in measurables.indices) {
            val placeable = measurables[index].measure(constraints)

            // Flush if we don't fit on the current line
            if (currentLineMeasurables.isNotEmpty() &&
                currentLineWidth + horizontalSpacing.dp.roundToPx() + placeable.width > constraints.maxWidth
            ) {
                flushLine()
            }
            // Add horizontal spacing between measurables on the same line
            if (currentLineMeasurables.isNotEmpty()) {
                currentLineWidth += horizontalSpacing.dp.roundToPx()
            }

            currentLineMeasurables.add(placeable)
            currentLineWidth += placeable.width
            currentLineHeight = max(currentLineHeight, placeable.height)
        }

        // With no children nothing is flushed, and the size falls back to the minimum constraints.
        if (currentLineMeasurables.isNotEmpty()) flushLine()

        // The reported size never goes below the minimum constraints
        val width = max(maxLineWidth, constraints.minWidth)
        val height = max(totalHeight, constraints.minHeight)

        return layout(width, height) {
            for (lineIndex in lines.indices) {
                val line = lines[lineIndex]
                // Every item but the last carries one spacing. With widths 30 and 40 and 8px
                // spacing, sizes are [38, 40] and the sum is 78.
                val sizes = IntArray(line.size) {
                    line[it].width + if (it < line.size - 1) {
                        with(this@measure) { horizontalSpacing.dp.roundToPx() }
                    } else {
                        0
                    }
                }
                val offsets = IntArray(line.size)
                // Each line is aligned to the end side of the layout direction
                if (this@measure.layoutDirection == LayoutDirection.Ltr) {
                    // The row ends at the right edge. With width 200 it starts at 122, placing
                    // items at 122 and 160.
                    var position = width - sizes.sum()
                    for (innerIndex in sizes.indices) {
                        offsets[innerIndex] = position
                        position += sizes[innerIndex]
                    }
                } else {
                    // The row starts at x=0 with the last item first, so it hugs the left edge.
                    var position = 0
                    for (innerIndex in sizes.indices.reversed()) {
                        offsets[innerIndex] = position
                        position += sizes[innerIndex]
                    }
                }

                for (innerIndex in line.indices) {
                    line[innerIndex].place(offsets[innerIndex], lineOffsets[lineIndex])
                }
            }
        }
    }

}
