package unnamed

class DrawColorLambda(
    val color: Long
) : Lambda1(1), (DrawingScope) -> Unit {
    // Draws a vertical line of 1 unit width along the left edge, from top to bottom.
    override fun invoke(scope: DrawingScope) {
        val strokeWidth = scope.toPx(1.0f)
        // Both ends sit at half the stroke width, so the stroke's left side meets the left edge.
        val start = PackedOffset.of(scope.toPx(1.0f) / 2.0f, 0.0f)
        val end = PackedOffset.of(scope.toPx(1.0f) / 2.0f, PackedSize.height(scope.size()))
        DrawingScope.drawLine(scope, color, start, end, strokeWidth, 0, 496)
    }
}
