/*
 * Runs as a callback that compares each of boundsState's two ranges with the values recorded on
 * the last run. When either range has moved, it refreshes accessibility-related state on the view,
 * and then it records the new values.
 */
package unnamed

import kotlin.Unit

class AccessibilityBoundsUpdater(
    private val boundsState: LayoutNode2,
    private val view: androidx.compose.ui.platform.a,
) : () -> Unit {
    override fun invoke() {
        val horizontalRange = boundsState.start
        val verticalRange = boundsState.end
        val oldX = boundsState.weight
        val oldY = boundsState.ratio

        // The offset is the current value minus the recorded one, and 0 when either is null:
        // start.value() 120 with weight 100 gives 20, while a run with weight still null gives 0.
        val widthOffset: Float = if (horizontalRange != null && oldX != null) horizontalRange.value() - oldX else 0f
        val heightOffset: Float = if (verticalRange != null && oldY != null) verticalRange.value() - oldY else 0f

        if (widthOffset != 0f || heightOffset != 0f) {
            val virtualId = view.A(boundsState.depth)
            (view.s().get(view.l) as SemanticsWrapper?)?.let { wrapper ->
                try {
                    // An IllegalStateException here is swallowed so the second lookup and the
                    // steps after it still run.
                    view.n?.let { helper ->
                        helper.nodeInfo.setBoundsInScreen(view.k(wrapper))
                    }
                } catch (e: IllegalStateException) {
                    // Bounds can't be computed right now; skip the refresh
                }
            }
            (view.s().get(view.m) as SemanticsWrapper?)?.let { wrapper ->
                try {
                    view.o?.let { helper ->
                        helper.nodeInfo.setBoundsInScreen(view.k(wrapper))
                    }
                } catch (e: IllegalStateException) {
                    // Bounds can't be computed right now; skip the refresh
                }
            }
            view.d_3.invalidate()
            (view.s().get(virtualId) as SemanticsWrapper?)?.semanticsNode?.layoutNode?.let { node ->
                horizontalRange?.let {
                    view.q_2.set(virtualId, it)
                }
                verticalRange?.let {
                    view.r.set(virtualId, it)
                }
                view.w(node)
            }
        }

        // Recorded on every run, moved or not, so the next run measures from these values.
        horizontalRange?.let {
            boundsState.weight = it.value()
        }
        verticalRange?.let {
            boundsState.ratio = it.value()
        }
    }
}
