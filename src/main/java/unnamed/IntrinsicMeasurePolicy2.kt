/*
 * Derives a child's four intrinsic sizes from the single measure call. Each helper wraps the child
 * in an IntrinsicMeasurableWrapper tagged with the bound (Min or Max) and dimension. It sets only
 * the fixed axis in the constraints and reads the other axis from the result. Implementers supply
 * just measure, and the helpers run it inside an IntrinsicScope built from the receiver and its
 * layoutDirection.
 */
package unnamed

interface IntrinsicMeasurePolicy2 : ScreenCallbacks {

    fun androidx.compose.ui.node.f.maxIntrinsicHeight(measurable: MeasurableChild, width: Int): Int {
        val intrinsicMeasurable = IntrinsicMeasurableWrapper(measurable, IntrinsicBound.Max, IntrinsicDimension.Height)
        val constraints = Constraints(maxWidth = width)
        return measure(IntrinsicScope(this, layoutDirection), intrinsicMeasurable, constraints).height
    }

    fun androidx.compose.ui.node.f.minIntrinsicHeight(measurable: MeasurableChild, width: Int): Int {
        val intrinsicMeasurable = IntrinsicMeasurableWrapper(measurable, IntrinsicBound.Min, IntrinsicDimension.Height)
        val constraints = Constraints(maxWidth = width)
        return measure(IntrinsicScope(this, layoutDirection), intrinsicMeasurable, constraints).height
    }

    fun androidx.compose.ui.node.f.maxIntrinsicWidth(measurable: MeasurableChild, height: Int): Int {
        val intrinsicMeasurable = IntrinsicMeasurableWrapper(measurable, IntrinsicBound.Max, IntrinsicDimension.Width)
        val constraints = Constraints(maxHeight = height)
        return measure(IntrinsicScope(this, layoutDirection), intrinsicMeasurable, constraints).width
    }

    fun androidx.compose.ui.node.f.minIntrinsicWidth(measurable: MeasurableChild, height: Int): Int {
        val intrinsicMeasurable = IntrinsicMeasurableWrapper(measurable, IntrinsicBound.Min, IntrinsicDimension.Width)
        val constraints = Constraints(maxHeight = height)
        return measure(IntrinsicScope(this, layoutDirection), intrinsicMeasurable, constraints).width
    }

    /**
     * All four helpers call this, and the height or width of the returned MeasuredItem becomes the
     * intrinsic value.
     */
    fun measure(scope: BitStream, measurables: IndexedSource, constraints: Long): MeasuredItem
}
