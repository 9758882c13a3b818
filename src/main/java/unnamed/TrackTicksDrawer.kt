/*
 * Splits the track at the value point set by sliderState's fraction and draws the parts on either
 * side with a gap around that point. It passes an end point to onThumbDrawn and each remaining
 * anchor to onTickDrawn, with a color picked by the anchor's side of the value.
 */
package unnamed

/**
 * Draws the slider track segments, the stop indicator and the tick marks.
 */
internal class TrackTicksDrawer(
    private val sliderState: SliderValueState,
    private val activeTrackColor: Long,
    private val inactiveTrackColor: Long,
    private val activeTickColor: Long,
    private val inactiveTickColor: Long,
    private val thumbPadding: Float,
    private val trackHeight: Float,
    private val onThumbDrawn: ((fz5, g5e) -> Unit)?,
    private val onTickDrawn: yz7<fz5, g5e, ga3, Unit>
) : (fz5) -> Unit {

    override fun invoke(drawScope: fz5) {
        val state = sliderState
        val anchors = state.d
        val fraction = state.c()
        val trackHeightDp = drawScope.j1(state.g.c())
        val startThumbWidth = drawScope.i1(0)
        val endThumbWidth = drawScope.j1(state.h.c())
        val trackStart = bz5.a(0.0f, g5e.f(drawScope.D1()))
        val trackEnd = bz5.a(lij.d(drawScope.b()), g5e.f(drawScope.D1()))
        val trackHeightPx = drawScope.r1(trackHeightDp)
        val startX = g5e.e(trackStart)
        // valueX lies fraction of the span from trackStart to trackEnd: ends at 0 and 200 with
        // fraction 0.5 give 100.
        val valueOffset = bz5.a((g5e.e(trackEnd) - g5e.e(trackStart)) * fraction + startX, g5e.f(drawScope.D1()))
        val rangeStartX = g5e.e(trackStart)
        val rangeStartOffset = bz5.a((g5e.e(trackEnd) - g5e.e(trackStart)) * 0.0f + rangeStartX, g5e.f(drawScope.D1()))
        val cornerRadius = trackHeightPx / 2.0f
        val innerCornerRadius = drawScope.r1(trackHeight)
        val thumbGap: Float
        // With positive thumbPadding the gap is its r1 value plus half the r1 of endThumbWidth;
        // otherwise it is 0 and both segments stop at valueX.
        if (ex5.a(thumbPadding, 0.0f) > 0) {
            drawScope.r1(startThumbWidth)
            drawScope.r1(thumbPadding)
            val halfThumbWidth = drawScope.r1(endThumbWidth) / 2.0f
            thumbGap = drawScope.r1(thumbPadding) + halfThumbWidth
        } else {
            thumbGap = 0.0f
        }
        val valueX = g5e.e(valueOffset)
        val segmentLimit = g5e.e(trackEnd) - thumbGap - cornerRadius
        // With trackEnd 200, trackHeightPx 4 (cornerRadius 2) and gap 10, valueX 100 is below 188,
        // so a segment from 110 to 200 is drawn in activeTrackColor.
        if (valueX < segmentLimit) {
            val segmentStart = g5e.e(valueOffset) + thumbGap
            val trackEndX = g5e.e(trackEnd)
            mjj.c(
                drawScope,
                bz5.a(segmentStart, 0.0f),
                nxm.a(trackEndX - segmentStart, trackHeightPx),
                activeTrackColor,
                innerCornerRadius,
                cornerRadius
            )
            if (onThumbDrawn != null) {
                // Reached only when that segment is drawn, at cornerRadius before trackEnd.
                val indicatorOffset = bz5.a(trackEndX - cornerRadius, g5e.f(drawScope.D1()))
                onThumbDrawn.invoke(drawScope, g5e(indicatorOffset))
            }
        }
        val segmentEnd = g5e.e(valueOffset) - thumbGap - 0.0f
        // Skipped when valueX minus gap is at most cornerRadius, as near fraction 0; the radii go
        // in the reverse order from the other segment.
        if (segmentEnd > cornerRadius) {
            mjj.c(
                drawScope,
                bz5.a(0.0f, 0.0f),
                nxm.a(segmentEnd, trackHeightPx),
                inactiveTrackColor,
                cornerRadius,
                innerCornerRadius
            )
        }
        // Tick positions come from bz5.e over anchors between points inset by cornerRadius from
        // both track ends.
        val tickStart = bz5.a(g5e.e(trackStart) + cornerRadius, g5e.f(trackStart))
        val tickEnd = bz5.a(g5e.e(trackEnd) - cornerRadius, g5e.f(trackEnd))
        g5e.e(rangeStartOffset)
        g5e.e(rangeStartOffset)
        val gapStartX = g5e.e(valueOffset) - thumbGap
        val gapEndX = g5e.e(valueOffset) + thumbGap
        for ((index, anchor) in anchors.withIndex()) {
            // The last tick is replaced by the stop indicator when one is drawn
            if (onThumbDrawn == null || index != anchors.size - 1) {
                // Anchors above fraction or below 0 get activeTickColor: at fraction 0.5, anchor
                // 0.75 does, while 0.25 gets inactiveTickColor.
                val isOutsideValue = anchor > fraction || anchor < 0.0f
                val tickOffset = bz5.a(g5e.e(bz5.e(tickStart, tickEnd, anchor)), g5e.f(drawScope.D1()))
                val xCoordinate = g5e.e(tickOffset)
                // Ticks inside the gap around the thumb are skipped
                if (!(xCoordinate >= gapStartX) || !(xCoordinate <= gapEndX)) {
                    onTickDrawn.invoke(
                        drawScope,
                        g5e(tickOffset),
                        ga3(if (isOutsideValue) activeTickColor else inactiveTickColor),
                    )
                }
            }
        }
    }
}
