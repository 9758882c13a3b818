/*
 * Spaces the items of a two-column grid and gives each ImageFileView item corner radii based on
 * its place in the grid. getItemOffsets first sets the item's margins from its column and row. It
 * then overrides them for a lone last item when the count is odd. Finally it builds eight radius
 * values, two per corner, choosing the outer or inner radius for each corner. spanCount is fixed
 * at 2 and reversed at true, so only the first margin branch runs.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sendbird.uikit.internal.ui.messages.ImageFileView

class RoundedGridItemDecoration(spacing: Int, outerRadius: Int, innerRadius: Int, leftAlignLast: Boolean) : RecyclerView.ItemDecoration() {
    val spacing: Int
    val spanCount: Int
    val outerRadius: Int
    val innerRadius: Int
    val reversed: Boolean
    val leftAlignLast: Boolean

    init {
        spanCount = 2
        reversed = true
        this.spacing = spacing
        this.outerRadius = outerRadius
        this.innerRadius = innerRadius
        this.leftAlignLast = leftAlignLast
    }

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count: Int = parent.adapter?.itemCount ?: 0
        val position: Int = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (reversed) {
            // With spacing 16, column 0 gets left 16 and right 8, and column 1 gets left 8 and
            // right 16, so the gap between columns and the outer edges are all 16.
            rect.left = spacing - column * spacing / spanCount
            rect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                rect.top = spacing
            }
            rect.bottom = spacing
        } else {
            rect.left = column * spacing / spanCount
            rect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                rect.top = spacing
            }
        }
        val remainderCount = count % spanCount
        // Example: count 5 leaves item 4 alone in the last row, so its margins are rebuilt from
        // half the spacing plus the width of a dimension resource.
        if (remainderCount != 0 && position == count - 1) {
            val imageWidth: Int = view.getResources().getDimensionPixelSize(2131166723)
            if (leftAlignLast) {
                rect.left = spacing / 2 + imageWidth
                rect.right = spacing
            } else {
                rect.right = spacing / 2 + imageWidth
            }
        }
        val outer = outerRadius.toFloat()
        val inner = innerRadius.toFloat()
        val radii = FloatArray(8)
        // With exactly two items, item 0 gets outer values in the first and last pairs; with more
        // items, only in the first pair.
        if (position == 0) {
            if (count == spanCount) {
                radii.fill(outer, 0, 2)
                radii.fill(inner, 2, 6)
                radii.fill(outer, 6, 8)
            } else {
                radii.fill(outer, 0, 2)
                radii.fill(inner, 2, 8)
            }
        } else if (position == spanCount - 1) {
            if (count == spanCount) {
                radii.fill(inner, 0, 2)
                radii.fill(outer, 2, 6)
                radii.fill(inner, 6, 8)
            } else {
                radii.fill(inner, 0, 2)
                radii.fill(outer, 2, 4)
                radii.fill(inner, 4, 8)
            }
        } else if ((leftAlignLast && remainderCount != 0 && position == count - 1) || (!leftAlignLast && remainderCount == 0 && position == count - 1)) {
            radii.fill(inner, 0, 4)
            radii.fill(outer, 4, 6)
            radii.fill(inner, 6, 8)
        } else if (!leftAlignLast && ((remainderCount == 0 && position == count - spanCount) || (remainderCount != 0 && position == count - 1)) || (leftAlignLast && remainderCount == 0 && position == count - 1)) {
            radii.fill(inner, 0, 6)
            radii.fill(outer, 6, 8)
        } else {
            radii.fill(inner, 0, 8)
        }
        if (view is ImageFileView) {
            (view as ImageFileView).setCornerRadii(radii)
        }
    }
}
