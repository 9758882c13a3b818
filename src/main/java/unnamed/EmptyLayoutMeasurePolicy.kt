/*
 * Sizes the layout to the maximum width and height the constraints allow, using 0 for any
 * unbounded dimension, without reading the measurables.
 */
package unnamed

object EmptyLayoutMeasurePolicy : IntrinsicMeasurePolicy3 {
    override fun measure(bitStream: BitStream, measurables: List<IndexedSource>, constraints: Long): MeasuredItem =
        BitStream.layout(
            bitStream,
            if (LayoutConstraints.hasBoundedWidth(constraints)) LayoutConstraints.maxWidth(constraints) else 0,
            if (LayoutConstraints.hasBoundedHeight(constraints)) LayoutConstraints.maxHeight(constraints) else 0,
            ActivityResolver(1)
        )
}
