/*
 * Describes a border by width, brush and shape, creates a PaintDrawNode from them, and later
 * pushes only the changed values into an existing node.
 */
package unnamed

internal class BorderElement(
    val width: Float,
    val brush: FillBrush,
    val shape: TextStyleSpec,
) : NodeElement<PaintDrawNode>() {

    override fun create(): PaintDrawNode = PaintDrawNode(
        width,
        brush,
        shape
    )

    /**
     * Each changed property triggers refresh() on the node's delegate. Width is compared with
     * DpUnits.floatEquals and stored in the node's alpha field, and only a shape change also
     * invalidates the node's layout node.
     */
    override fun update(node: PaintDrawNode) {
        val border = node.alpha
        val width = width
        val flag = node.delegate
        val bl = !DpUnits.floatEquals(border, width)
        if (bl) {
            node.alpha = width
            flag.refresh()
        }

        val brush = node.brush
        val brush2 = this.brush
        if (brush != brush2) {
            node.brush = brush2
            flag.refresh()
        }

        val shape = node.outline
        val shape2 = this.shape
        if (shape != shape2) {
            node.outline = shape2
            flag.refresh()
            NodeAccessor.layoutNodeOf(node).invalidate()
        }
    }

    override fun hashCode(): Int {
        var result: Int=width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    /**
     * Width equality goes through DpUnits.floatEquals, the same comparison update() uses.
     */
    override fun equals(other: Any?): Boolean=when {
        this===other -> true
        other !is BorderElement -> false
        !DpUnits.floatEquals(width, other.width) -> false
        brush!=other.brush -> false
        shape!=other.shape -> false
        else -> true
    }
    override fun toString(): String =
        "BorderModifierNodeElement(width=" + DpUnits.formatDp(width) + ", brush=" + brush + ", shape=" + shape + ")"
}
