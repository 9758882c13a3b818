/*
 * Placeable whose size is fixed at construction. Placing it does nothing, and its minimum
 * intrinsic width is Int.MIN_VALUE.
 */
package unnamed

class FixedSizeLayoutNode(
    width: Int,
    height: Int
) : Placeable() {
    init {
        measuredSize = IntSize(width, height)
    }

    override fun getMinIntrinsicWidth(combiner: IntCombiner): Int = Int.MIN_VALUE

    override fun placeAt(position: HexagramCoordinates, zIndex: Float, layerBlock: (GraphicsLayerScope) -> Unit) {
    }
}
