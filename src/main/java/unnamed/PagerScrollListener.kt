/*
 * Listener for a pager RecyclerView. Given a nonzero code, it clears the controller's pending
 * scroll state and hides the indicator. This happens when the code is 2 under a reverse layout or
 * 1 otherwise. A zero code throws NullPointerException.
 */
package unnamed

import android.view.View
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView

class PagerScrollListener(
    val tracker: MessageListController,
    val binding: PagerBinding
) : PagerRecyclerView.a {

    override fun b(i: Int) {
        if (0 == i) {
            throw NullPointerException()
        }
        val layoutManager = binding.recyclerView.f
        val reverseLayout = layoutManager?.reverseLayout ?: false
        if (reverseLayout && 2 == i || !reverseLayout && 1 == i) {
            // Reset the pending count and hide the indicator
            tracker.pendingScrollState.set(0)
            binding.indicator.view.visibility = View.GONE
        }
    }
}
