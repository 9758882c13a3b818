/*
 * A measure policy that ignores its children and constraints. It passes the stored layout
 * direction to the delegate, then reports a 0 by 0 layout that places nothing.
 */
package unnamed

internal class MeasureLayout(
    private val layoutDelegate: SyncRunner,
    private val layoutDirection: ImageSource
) : IntrinsicMeasurePolicy3 {
    override fun measure(
        bitStream: BitStream,
        measurables: List<IndexedSource>,
        constraints: Long
    ): MeasuredItem {
        layoutDelegate.setParentLayoutDirection(layoutDirection)
        return bitStream.layout(0, 0, NoOpPlacementBlock)
    }

    private object NoOpPlacementBlock : Function1<ResultItem, Unit> {
        override fun invoke(scope: ResultItem) {
            // no-op
        }
    }
}
