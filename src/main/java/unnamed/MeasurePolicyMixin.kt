/*
 * Measure policy that sizes a layout to its single child and answers intrinsic-size queries.
 * measure measures the child under the incoming constraints, makes the layout exactly as wide and
 * tall as the child, and places the child at offset 0,0. For example, a 120x40 child yields a
 * 120x40 layout. Each intrinsic query first checks whether the node's layout node is looking
 * ahead. If it is, the query answers from measuredResult(): height for the height queries, width
 * for the width queries. The min and max variants therefore return the same number in that case.
 */
package unnamed

public interface MeasurePolicyMixin : IntrinsicMeasureBlocks {

    public fun measuredResult(): MeasuredItem

    public fun isEnabled(): Boolean

    override fun measure(scope: BitStream, measurable: IndexedSource, constraints: Long): MeasuredItem {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            PlacedItem.ResultItem.place(this, placeable, 0, 0)
        }
    }

    fun minIntrinsicHeight(measureScope: SizingScope, measurable: IntrinsicChild, width: Int): Int {
        // The node must be attached: a null coordinator or a null layout node throws here.
        val coordinator = node().coordinator!!
        val layoutNode = coordinator.layoutNode()!!
        if (layoutNode.isLookingAhead()) {
            val minMax = MinMax.Min
            val dimension = Dimension.Width
            ConstraintsBuilder.create(width, 0, 13)
            measureScope.layoutDirection
            return measuredResult().height
        }
        // Outside lookahead, the child's own intrinsic answer for this width is returned
        // unchanged.
        return measurable.minIntrinsicHeight(width)
    }

    fun minIntrinsicWidth(measureScope: SizingScope, measurable: IntrinsicChild, height: Int): Int {
        val coordinator = node().coordinator!!
        val layoutNode = coordinator.layoutNode()!!
        if (layoutNode.isLookingAhead()) {
            val minMax = MinMax.Min
            val dimension = Dimension.Width
            ConstraintsBuilder.create(0, height, 7)
            measureScope.layoutDirection
            return measuredResult().width
        }
        return measurable.minIntrinsicWidth(height)
    }

    fun maxIntrinsicHeight(measureScope: SizingScope, measurable: IntrinsicChild, width: Int): Int {
        val coordinator = node().coordinator!!
        val layoutNode = coordinator.layoutNode()!!
        if (layoutNode.isLookingAhead()) {
            val minMax = MinMax.Min
            val dimension = Dimension.Width
            ConstraintsBuilder.create(width, 0, 13)
            measureScope.layoutDirection
            return measuredResult().height
        }
        return measurable.maxIntrinsicHeight(width)
    }

    fun maxIntrinsicWidth(measureScope: SizingScope, measurable: IntrinsicChild, height: Int): Int {
        val coordinator = node().coordinator!!
        val layoutNode = coordinator.layoutNode()!!
        if (layoutNode.isLookingAhead()) {
            val minMax = MinMax.Min
            val dimension = Dimension.Width
            ConstraintsBuilder.create(0, height, 7)
            measureScope.layoutDirection
            return measuredResult().width
        }
        return measurable.maxIntrinsicWidth(height)
    }
}
