/*
 * Derives all four intrinsic sizes from the single measure method that implementers supply. Each
 * default method wraps every child in MeasurableAdapter with a min or max mode and the dimension
 * being asked for. It then builds constraints from crossSize, measures, and reads back only that
 * side of the result.
 */
package unnamed

interface IntrinsicMeasurePolicy3 {
    fun maxIntrinsicWidth(scope:LayoutAware,measurables: List<MeasurableNode>, crossSize: Int): Int {
        val placables = measurables.map { measurable ->
            MeasurableAdapter(measurable,MinMaxMode.Max,DimensionKind.Width)
        }
        // Width queries pass crossSize as the second argument, while the height queries below pass
        // it first with a different mode value.
        val constraints = ConstraintsFactory.create(0, crossSize, 7)
        // Each query builds a fresh BitStream from the scope and its layoutDirection to act as the
        // measure scope.
        return measure(BitStream( scope,scope.layoutDirection), placables, constraints).width
    }

    fun minIntrinsicWidth(scope:LayoutAware,measurables: List<MeasurableNode>, crossSize: Int): Int {
        val placables = measurables.map { measurable ->
            MeasurableAdapter(measurable,MinMaxMode.Min,DimensionKind.Width)
        }
        val constraints = ConstraintsFactory.create(0, crossSize, 7)
        return measure(BitStream( scope,scope.layoutDirection), placables, constraints).width
    }

    fun maxIntrinsicHeight(scope:LayoutAware,measurables: List<MeasurableNode>, crossSize: Int): Int {
        val placables = measurables.map { measurable ->
            MeasurableAdapter(measurable,MinMaxMode.Max,DimensionKind.Height)
        }
        val constraints = ConstraintsFactory.create(crossSize, 0, 13)
        return measure(BitStream( scope,scope.layoutDirection), placables, constraints).height
    }

    fun minIntrinsicHeight(scope:LayoutAware,measurables: List<MeasurableNode>, crossSize: Int): Int {
        val placables = measurables.map { measurable ->
            MeasurableAdapter(measurable,MinMaxMode.Min,DimensionKind.Height)
        }
        val constraints = ConstraintsFactory.create(crossSize, 0, 13)
        return measure(BitStream( scope,scope.layoutDirection), placables, constraints).height
    }

    fun measure(
       scope:LayoutMeasureScope,
        measurables: List<IndexedSource>,
        constraints: Long
    ): MeasuredItem
}
