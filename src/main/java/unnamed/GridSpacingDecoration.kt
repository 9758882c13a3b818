/*
 * Sets each grid cell's offsets from its column so that gaps come out even across spanCount
 * columns; each item is taken to fill one span.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        
        if (includeEdge) {
            // Example with spanCount 3, spacing 30: the columns get left/right offsets of 30/10,
            // 20/20 and 10/30. Adjacent cells then sum to 30, matching the outer edges.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            
            // With edges, only the first row gets a top offset; every row gets a bottom offset.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // With the same numbers, the offsets are 0/20, 10/10 and 20/0: the inner gaps are 30
            // and the outer edges 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
