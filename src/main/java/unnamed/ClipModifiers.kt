/*
 * Adds a ShadowLayerElement that uses the default shadow color for both of its colors. With
 * default arguments, width 0 returns the modifier unchanged, while width 2 makes outerEdge true
 * and adds the layer.
 */
package unnamed

object ClipModifiers {

    fun withBorder(
        modifier: Modifier2,
        width: Float,
        shape: Shape = RectangleShapeHolder.RECTANGLE_SHAPE,
        outerEdge: Boolean = Dp2.compareFloats(width, 0f) > 0

    ): Modifier2 {
        val color = ShadowColors.DEFAULT_COLOR
        return if (Dp2.compareFloats(width, 0f) <= 0 && !outerEdge) modifier else modifier.then(
            ShadowLayerElement(
                width,
                shape,
                outerEdge,
                color,
                color
            )
        )
    }

}
