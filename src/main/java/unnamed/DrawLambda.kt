/*
 * The dot's color is the primary theme color for the enabled flag given at construction.
 */
package unnamed

/**
 * Draws a filled dot, 4 dp across, at the given center.
 */
internal class DrawLambda(private val drawState: ThemeColors2, private val enabled: Boolean) : Function2<PaintScope, TextOffset, Unit> {
    override fun invoke(drawScope: PaintScope, outlineAtState: TextOffset) {
        val outline = outlineAtState.packedValue
        val color = drawState.pickColor(enabled = enabled, isPrimary = true)

        // The radius is half of 4 dp in pixels; for example, 8 px at density 2 gives a 4 px
        // radius.
        drawScope.drawCircle(
            color = color,
            radius = drawScope.toPx(4.0f) / 2f,
            center = outline,
        )
    }
}
