/*
 * Layout modifier node that measures its single child once with the incoming constraints. It may
 * enlarge the reported box to the touch-target size read with currentValueOf.
 */
package unnamed

class MinSizeMeasurer : Modifier2.ModifierNode(), LayoutModifier, IntrinsicMeasurePolicy2 {

    // Grows the measured size to at least the minimum touch target and centres the content in it.
    override fun measure(
        measureScope: BitStream,
        measurable: IndexedSource,
        constraints: Long
    ): MeasuresFactory {
        val minTouchTarget =
            (currentValueOf(SizeDefaults.minTouchTarget) as Dp2).value.coerceAtLeast(0f)
        // NaN becomes 0 px; negative sizes were already clamped to 0 above.
        val minTargetPx = if (minTouchTarget.isNaN()) {
            0
        } else {
            measureScope.roundToPx(minTouchTarget)
        }

        val placeable = measurable.getAtOffset(constraints)
        val usePlaceableWidth = !enforceMin ||
                minTouchTarget.isNaN() || Dp2.compareFloats(minTouchTarget, 0f) <= 0
        val width = if (usePlaceableWidth) placeable.width else maxOf(placeable.width, minTargetPx)
        val height = if (usePlaceableWidth) placeable.height else maxOf(placeable.height, minTargetPx)
        return measureScope.layout(width, height) {
            // Centres the child: a 30 px wide child in a 48 px box sits at round(18 / 2) = 9.
            placeRelativeNoLayer(placeable, roundToInt((width - placeable.width) / 2f), roundToInt((height - placeable.height) / 2f))
        }
    }
}
