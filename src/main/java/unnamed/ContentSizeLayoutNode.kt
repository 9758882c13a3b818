/*
 * A layout node that measures its single child with the incoming constraints and takes the child's
 * width and height as its own size, placing the child through NodePlacementBlock.
 */
package unnamed

class ContentSizeLayoutNode : ModifierNode, IntrinsicMeasurePolicy2 {

    var offsetProvider: ((DensityScope) -> OffsetValue)? = null

    var directionFlag: Boolean = false

    // This constructor is never meant to be used and always fails.
    constructor() : super() {
        throw null
    }

    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : super()

    override val canSkipMeasure = false

    override fun measure(scope: MeasureScope2, measurable: IndexedSource, constraints: Long): MeasuredItem {
        val p = measurable.getAtOffset(constraints)
        return MeasureScope2.layout(scope, p.width, p.height, NodePlacementBlock(1, this, p))
    }
}
