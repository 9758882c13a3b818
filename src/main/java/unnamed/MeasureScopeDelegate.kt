/*
 * Measure scope that answers density and direction queries from the wrapped node and turns layout
 * calls into MeasureResult objects. layout forwards to the node's createLayout with no rulers.
 * createLayout here range-checks the size and builds a MeasureResult that keeps this delegate, so
 * placement can later reach the node's placement scope.
 */
package unnamed

import androidx.compose.ui.node.d

class MeasureScopeDelegate(
    val node: d,
    var scope: MeasurePolicyMixin
) : ApproachScope, BitStream by node {
    var hasPendingLayout: Boolean = false

    override val layoutDirection: Direction
        get() = node.p.A

    override fun isLookingAhead(): Boolean {
        return false
    }

    /**
     * Density converts both ways: with density 2, 10 px becomes 5 dp and 5 dp becomes 10 px.
     */
    override fun pxToDp(px: Float): Float {
        return px / node.density
    }

    override fun dpToPx(dp: Float): Float {
        return node.density * dp
    }

    override fun layout(width: Int, height: Int, alignmentLines: Map<IntCombiner, Int>, placementBlock: (Placeable.PlacementScope) -> Unit): MeasuredItem {
        return node.createLayout(width, height, alignmentLines, null, placementBlock)
    }

    override fun createLayout(width: Int, height: Int, alignmentLines: Map<IntCombiner, Int>, rulers: ((PlayerControllerView) -> Unit)?, placementBlock: (Placeable.PlacementScope) -> Unit): MeasuredItem {
        // Masking off the low 24 bits leaves a nonzero value only above 16777215 or for negative
        // values, so 16777216 and -1 both fail.
        if (width and 0xFFFFFF.inv() != 0 || height and 0xFFFFFF.inv() != 0) {
            CheckHelper.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.")
        }
        return MeasureResult(width, height, alignmentLines, rulers, placementBlock, this)
    }

    class MeasureResult(
        val widthPx: Int,
        val heightPx: Int,
        val alignmentLines: Map<IntCombiner, Int>,
        val rulers: ((PlayerControllerView) -> Unit)?,
        val placeChildren: (Placeable.PlacementScope) -> Unit,
        val delegate: MeasureScopeDelegate
    ) : MeasuredItem {

        override val height: Int get() = heightPx

        override val width: Int get() = widthPx

        override val itemCounts: Map<IntCombiner, Int> get() = alignmentLines

        @Suppress("UNCHECKED_CAST")
        override val layoutListener: ((PlayerControllerView?) -> Unit)? get() = rulers as ((PlayerControllerView?) -> Unit)?

        override fun place() {
            reset()
        }

        /**
         * Runs the stored placement block with the placement scope taken from the delegate's node.
         */
        fun reset() {
            val placementScope = delegate.node.l
            placeChildren.invoke(placementScope)
        }
    }
}
