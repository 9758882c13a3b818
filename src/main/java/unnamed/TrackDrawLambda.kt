/*
 * Draws up to five segments of a track, each a drawArc call over fractions from 0 to 1, in
 * startColor or endColor with gaps between them. The stroke width is the scope height, and the gap
 * becomes a fraction of the width, so the spacing looks the same at any width. The current values
 * of the four fraction states are read on each invoke.
 */
package unnamed

internal class TrackDrawLambda(
    private val direction: Int,
    private val gap: Float,
    private val startFraction: State<Float>,
    private val startColor: Long,
    private val endFraction: State<Float>,
    private val endColor: Long,
    private val innerStartFraction: State<Float>,
    private val innerEndFraction: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val strokeWidth = PackedSize.getHeight(scope.size)
        // Direction 0, or a track taller than it is wide, keeps the plain gap; otherwise the
        // stroke width in dp is added, e.g. a 4 dp gap with a 4 dp stroke becomes 8.
        val calculateGap = if (direction == 0 || PackedSize.getHeight(scope.size) > PackedSize.getWidth(scope.size)) {
            gap
        } else {
            gap + scope.toDp(strokeWidth)
        }
        // The gap as a fraction of the width, e.g. 8 dp over a 200 dp width gives 0.04.
        val sweepAngle = calculateGap / scope.toDp(PackedSize.getWidth(scope.size))
        // This startColor segment runs from just past startFraction, plus the gap, to the end; it
        // is skipped when less than a gap remains, and it starts at 0 with no gap when
        // startFraction is 0.
        if (startFraction.value < 1F - sweepAngle) {
            drawArc(
                drawScope = scope,
                startAngle = if (startFraction.value > 0f) startFraction.value + sweepAngle else 0f,
                endAngle = 1f,
                color = startColor,
                strokeWidth = strokeWidth,
                direction = direction
            )
        }
        // An endColor segment fills the span between the two fractions, but only when
        // startFraction is the larger one.
        if (startFraction.value - endFraction.value > 0) {
            drawArc(
                drawScope = scope,
                startAngle = startFraction.value,
                endAngle = endFraction.value,
                color = endColor,
                strokeWidth = strokeWidth,
                direction = direction
            )
        }
        // Inner arcs
        if (endFraction.value > sweepAngle) {
            // The inner startColor segment keeps a gap on both sides except at the track ends,
            // where it touches 0 or 1.
            drawArc(
                drawScope = scope,
                startAngle = if (innerStartFraction.value > 0f) innerStartFraction.value + sweepAngle else 0f,
                endAngle = if (endFraction.value < 1f) endFraction.value - sweepAngle else 1f,
                color = startColor,
                strokeWidth = strokeWidth,
                direction = direction
            )
        }
        // As above, the inner endColor segment is drawn only when innerStartFraction exceeds
        // innerEndFraction.
        if (innerStartFraction.value - innerEndFraction.value > 0) {
            drawArc(
                drawScope = scope,
                startAngle = innerStartFraction.value,
                endAngle = innerEndFraction.value,
                color = endColor,
                strokeWidth = strokeWidth,
                direction = direction
            )
        }
        // The last startColor segment runs from 0 up to one gap before innerEndFraction, or to 1
        // when that fraction has reached 1.
        if (innerEndFraction.value > sweepAngle) {
            drawArc(
                drawScope = scope,
                startAngle = 0f,
                endAngle = if (innerEndFraction.value < 1f) innerEndFraction.value - sweepAngle else 1f,
                color = startColor,
                strokeWidth = strokeWidth,
                direction = direction
            )
        }
    }
}
