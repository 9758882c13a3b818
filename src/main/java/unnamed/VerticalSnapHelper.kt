/*
 * SnapHelper for vertical lists that snaps the child whose decorated top lies closest to the top
 * padding. findSnapView picks that child, and calculateDistanceToFinalSnap returns the scroll
 * needed to align it. findTargetSnapPosition steps one item forward or back from it according to
 * the fling direction. All three share the OrientationHelper cached by getVerticalHelper.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.max
import kotlin.math.min

class VerticalSnapHelper : SnapHelper() {
    /**
     * Cached helper. It is rebuilt whenever a different layout manager is passed, so offsets are
     * never read through a stale manager.
     */
    var verticalHelper: OrientationHelper? = null

    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null || verticalHelper!!.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        // The array starts zeroed, so no horizontal scroll is ever requested.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            // Aligns the child's decorated start with the top padding, e.g. a start of 150 and paddingTop of 20
            // scroll 130.
            out[1] = getVerticalHelper(layoutManager).getDecoratedStart(targetView) - layoutManager.paddingTop
        }
        return out
    }

    /**
     * Returns null for non-linear or non-vertical managers, or when no children are attached.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        var snapView: View? = null
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollVertically()) {
                val helper = getVerticalHelper(layoutManager)
                val paddingHeight = helper.layoutManager.paddingTop
                var minDistance = Int.MAX_VALUE
                for (i in 0 until layoutManager.childCount) {
                    val child: View? = layoutManager.getChildAt(i)
                    if (child != null) {
                        // Example: children starting at 10 and 180 with paddingTop 20 give
                        // distances 10 and 160, so the first child wins. On ties the earlier child
                        // stays, because the comparison is strict.
                        val distance = Math.abs(helper.getDecoratedStart(child) - paddingHeight)
                        if (distance < minDistance) {
                            minDistance = distance
                            snapView = child
                        }
                    }
                }
            }
        }
        return snapView
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager is LinearLayoutManager) {
            val itemCount = layoutManager.itemCount
            // With no items there is no position to target.
            if (itemCount == 0) {
                return RecyclerView.NO_POSITION
            }
            val snapView = findSnapView(layoutManager)
            if (snapView != null) {
                val position = layoutManager.getPosition(snapView)
                if (position == RecyclerView.NO_POSITION) {
                    return RecyclerView.NO_POSITION
                }
                val helper = getVerticalHelper(layoutManager)
                // When the end after padding is positive, a positive velocityY moves forward; otherwise a negative
                // one does.
                val hasEnoughVelocity = if (helper.endAfterPadding > 0) {
                    velocityY > 0
                } else {
                    velocityY < 0
                }
                // Example: snap position 4 of 10 items targets 5 on a forward fling and 3
                // otherwise. Results are clamped to 0 and itemCount - 1.
                return if (hasEnoughVelocity) {
                    min(position + 1, itemCount - 1)
                } else {
                    max(position - 1, 0)
                }
            }
        }
        return RecyclerView.NO_POSITION
    }
}
