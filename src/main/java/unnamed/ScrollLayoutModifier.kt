/*
 * Layout node that lets its child overflow along one axis, chosen by vertical, and reports the
 * overflow as a scroll range. measure gives the child an unbounded main-axis maximum and clamps
 * its own size to the incoming constraints. It then writes the maximum offset, viewport size and
 * content size into layoutState before placing the child through ScrollOffsetLambda. onAction
 * publishes the same range to semantics. The intrinsic queries treat the scrolled axis as
 * unbounded. layoutState is lateinit and must be assigned before measure or onAction runs.
 */
package unnamed

import androidx.compose.ui.node.f

class ScrollLayoutModifier : Modifier2.ModifierNode(), IntrinsicMeasurePolicy2, ActionableItem {
    lateinit var layoutState: ShapeProvider

    @JvmField
    var vertical: Boolean = false

    override fun onAction(semantics: fyi) {
        semantics.set(SettingsKeys.isTraversalGroup, true)
        // The range reads layoutState through lambdas, so semantics see the current value and
        // maximum whenever queried, not values captured at this call.
        val range = v7i(
            { layoutState.value },
            { layoutState.maxValue }
        )
        if (vertical) {
            semantics.set(SettingsKeys.verticalScrollAxisRange, range)
        } else {
            semantics.set(SettingsKeys.horizontalScrollAxisRange, range)
        }
    }

    override fun maxIntrinsicHeight(node: f, measurable: oo9, i: Int): Int {
        return measurable.maxIntrinsicHeight(if (vertical) i else Int.MAX_VALUE)
    }

    override fun minIntrinsicHeight(node: f, measurable: oo9, i: Int): Int {
        return measurable.minIntrinsicHeight(if (vertical) i else Int.MAX_VALUE)
    }

    override fun maxIntrinsicWidth(node: f, measurable: oo9, i: Int): Int {
        return measurable.maxIntrinsicWidth(if (vertical) Int.MAX_VALUE else i)
    }

    override fun minIntrinsicWidth(node: f, measurable: oo9, i: Int): Int {
        return measurable.minIntrinsicWidth(if (vertical) Int.MAX_VALUE else i)
    }

    override fun measure(scope: BitStream, measurable: IndexedSource, constraints: Long): MeasuredItem {
        GtConstraints.checkScrollableContainerConstraints(constraints, if (vertical) Orientation2.Vertical else Orientation2.Horizontal)

        val childConstraints =
            b84.copy(constraints, maxWidth = if (vertical) b84.maxWidth(constraints) else Int.MAX_VALUE, maxHeight = if (vertical) Int.MAX_VALUE else b84.maxHeight(constraints))

        val placeable = measurable.getAtOffset(childConstraints)

        val width = placeable.width.coerceAtMost(b84.maxWidth(constraints))
        val height = placeable.height.coerceAtMost(b84.maxHeight(constraints))

        val mainAxisLayoutSize = if (vertical) height else width
        val mainAxisContentSize = if (vertical) placeable.height else placeable.width
        // How far the content exceeds the viewport. A vertical child 2000 tall under a maxHeight
        // of 800 gives height 800 and offset 1200; a child shorter than the viewport gives 0.
        val scrollOffset = if (vertical) placeable.height - height else placeable.width - width

        with(layoutState) {
            // Update the maximum scroll value
            maxValueState.setIntValue(scrollOffset)

            // Clamp the current value without observing the read
            val snapshot = unj.currentThreadSnapshot()
            val readObserver = snapshot?.readObserver()
            val previous = unj.makeCurrentNonObservable(snapshot)
            try {
                // Pulls the position back when the content has shrunk below it; in the case above,
                // a value of 1500 drops to 1200.
                if (valueState.getIntValue() > scrollOffset) {
                    valueState.setIntValue(scrollOffset)
                }
            } finally {
                unj.restoreNonObservable(snapshot, previous, readObserver)
            }

            // Update the information used for scrolling.
            viewportSizeState.setIntValue(mainAxisLayoutSize)
            contentSizeState.setIntValue(mainAxisContentSize)
        }

        return scope.layout(width, height, ScrollOffsetLambda(this, scrollOffset, placeable))
    }
}
