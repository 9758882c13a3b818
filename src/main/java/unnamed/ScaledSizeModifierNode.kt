/*
 * Placement of the child is handed to a ScaledPlacement that receives this node and the measured
 * child, so scaleX, scaleY and clipToBounds reach it through the node.
 */
package unnamed

/**
 * Layout node that measures its child and lays out at the child's size.
 */
class ScaledSizeModifierNode : Modifier2.ModifierNode(), LayoutModifierNode {
    var scaleX: Float = 0f
    var scaleY: Float = 0f
    var clipToBounds: Boolean = false

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    override fun measure(
        measureScope: BitStream,
        measurable: IndexedSource,
        constraints: Long
    ): MeasuredItem {
        val placeable = measurable.getAtOffset(constraints)
        val width = placeable.width
        val height = placeable.height
        return measureScope.layout(width, height, placementBlock = ScaledPlacement(1, this, placeable))
    }
}
