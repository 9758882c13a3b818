/*
 * A Runnable that smooth-scrolls a fragment's comment list to the fragment's pending position,
 * using a CommentSmoothScroller built with the given speed.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment

class ScrollToPositionTask(
    val recyclerView: RecyclerView,
    val fragment: ProductCommentFragment,
    val scrollSpeed: Float
) : Runnable {

    override fun run() {
        val smoothScroller: RecyclerView.SmoothScroller = CommentSmoothScroller(
            recyclerView.context,
            scrollSpeed
        )
        // The target position is read when the task runs, not when it is created.
        smoothScroller.targetPosition = fragment.pendingScrollPosition
        // The layout manager comes from the fragment's binding, and the cast throws if that
        // binding is not a ScreenBinding2; a null manager means no scroll.
        val layoutManager: RecyclerView.LayoutManager? =
            (fragment.binding as ScreenBinding2).recyclerView.layoutManager
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
