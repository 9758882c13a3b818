/*
 * Returns a rounded outline 30 dp wider on each side than the given size. The width is read from
 * the upper 32 bits as a float and the height from the lower 32 bits.
 */
package unnamed

object FadeEdgeShape : TextStyleSpec {
    override fun createOutline(
        size: Long,
        layoutContext: ImageSource,
        density: DensityConverter
    ): OutlineResult {
        val edgePadding = density.toPx(30f)
        return OutlineResult.Rounded(
            CoroutineScopeContext(
                left = -edgePadding,
                top = 0f,
                right = Float.fromBits((size shr 32).toInt()) + edgePadding,
                bottom = Float.fromBits((size and 0xffffffffL).toInt())
            )
        )
    }
}
