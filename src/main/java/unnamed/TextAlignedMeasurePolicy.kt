/*
 * Measures the child with layout id "text" when content is given and builds a layout as wide as
 * that text. Its height is the larger of the top-padding metric and the text height plus the
 * bottom-padding metric in pixels. Placement depends on which placeables are non-null. With text
 * and label, both are centred horizontally and aligned around the text's baselines. With a single
 * placeable, it is placed at x 0 and centred vertically.
 */
package unnamed

import androidx.compose.runtime.Composable

class TextAlignedMeasurePolicy(private val content: (@Composable () -> Unit)?) :
    IntrinsicMeasurePolicy3 {
    override fun measure(
        measureScope: BitStream,
        measurables: List<IndexedSource>,
        constraints: Long
    ): MeasuredItem {
        // While content is set, first throws if no measurable carries the "text" id. Setting
        // minHeight to 0 lets the text be shorter than the incoming minimum.
        val textPlaceable = if (content != null) measurables.first {
            ComposeLayoutHelper.getLayoutId(it) == "text"
        }.measure(constraints.copy(minHeight = 0)) else null
        val labelPlaceable: LayoutPlaceable? = null
        var topPadding = 0
        topPadding += textPlaceable?.height ?: 0
        // Example: a top padding of 24 px, a bottom padding of 8 px and 20 px of text give a
        // height of max(24, 28) = 28.
        topPadding = maxOf(
            measureScope.roundToPx(TextMetrics.topPadding),
            measureScope.spToRoundedPx(TextMetrics.bottomPadding) + topPadding
        )
        val firstBaseline = textPlaceable?.get(AlignmentLines.FirstBaseline)
        val lastBaseline = textPlaceable?.get(AlignmentLines.LastBaseline)

        // With no text, the width falls back to 0.
        val finalWidth = maxOf(textPlaceable?.width ?: 0, 0)
        val finalHeight = topPadding

        return measureScope.layout(finalWidth, finalHeight) {
            // Place components
            val currentTextPlaceable = textPlaceable
            if (currentTextPlaceable != null && labelPlaceable != null) {
                val firstBaselineYAxis = firstBaseline as Int
                val lastBaselineYAxis = lastBaseline as Int
                // The same-baseline offset applies when the first and last baselines coincide, and
                // the other offset applies otherwise.
                val baselineOffset =
                    if (firstBaselineYAxis == lastBaselineYAxis) TextMetrics.sameBaselineOffset else TextMetrics.diffBaselineOffset
                val baselineOffsetX = measureScope.roundToPx(baselineOffset)

                val baseLineToSubtitle = measureScope.roundToPx(3f)

                val baseLineToSubtitleX = baseLineToSubtitle + baselineOffsetX
                val labelBaselineOffset = measureScope.spToRoundedPx(TextMetrics.bottomPadding)
                val labelY =
                    labelBaselineOffset + labelPlaceable.height - firstBaselineYAxis
                // Puts the text's last baseline baseLineToSubtitleX pixels above the bottom edge
                // of the layout.
                val subtitleY = topPadding - lastBaselineYAxis - baseLineToSubtitleX
                val offsetX =
                    (finalWidth - currentTextPlaceable.width) / 2
                placeMirroredNoLayer(
                    currentTextPlaceable,
                    offsetX,
                    subtitleY
                )
                // The label is placed labelY pixels above the text and centred horizontally.
                placeMirroredNoLayer(
                    labelPlaceable,
                    (finalWidth - labelPlaceable.width) / 2,
                    subtitleY - labelY
                )

            } else {
                if (currentTextPlaceable != null) {
                    // Example: a height of 28 and text 20 px tall give y = 4.
                    placeMirroredNoLayer(
                        currentTextPlaceable,
                        0,
                        (topPadding - currentTextPlaceable.height) / 2
                    )
                } else if (labelPlaceable != null) {
                    placeMirroredNoLayer(
                        labelPlaceable,
                        0,
                        (topPadding - labelPlaceable.height) / 2
                    )
                }
            }
        }
    }
}
