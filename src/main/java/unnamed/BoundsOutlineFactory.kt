/*
 * Builds a rectangle outline from the size, ignoring layout direction. With the 30dp margin worth
 * e pixels, a 100×40 size gives left 0, top -e, right 100, bottom 40+e.
 */
package unnamed

import androidx.compose.ui.unit.dp

/**
 * Rectangle covering the given size, extended by 30dp above and below.
 */
object BoundsOutlineFactory : TextStyleSpec {
    override fun createOutline(
        size: TextSpec,
        layoutDirection: ImageSource,
        density: DensityConverter
    ): ShapeOutline {
        val expansionPx = with(density) { 30.dp.toPx() }
        return ShapeOutline.Rectangle(
            Rect(
                left = 0f,
                top = -expansionPx,
                right = size.width.toFloat(),
                bottom = (size.height + expansionPx)
            )
        )
    }
}
