/*
 * Holds the views and helpers of an open channel list, plus a ViewState flag. Construction
 * requires the open channel list config and creates a controller and a ready state.
 * ScrollToTopObserver returns the list to the top when items are inserted at, or moved to or from,
 * position 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView
import kotlin.jvm.internal.Intrinsics

class OpenChannelListLayout {

    var recyclerView: PagerRecyclerView? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var controller: ChannelController? = null
    val state: ViewState
    var adapter: ChannelAdapter? = null
    var presenter: ChannelPresenter? = null
    var scrollListener: ScrollListener? = null

    init {
        // The open channel list configuration has to be set before a layout is created
        if (ChannelListConfig.openChannelList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openChannelList")
        }
        // Every layout starts with its own controller and a ViewState already marked ready.
        this.controller = ChannelController()
        val viewState = ViewState()
        viewState.ready = true
        this.state = viewState
    }

    /**
     * Scrolls back to the top only while recyclerView.a() returns 0. Nothing happens when no
     * recycler view is attached.
     */
    class ScrollToTopObserver(val owner: OpenChannelListLayout) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                val recyclerView: PagerRecyclerView? = this.owner.recyclerView
                if (recyclerView != null && recyclerView.a() == 0) {
                    this.owner.recyclerView!!.scrollToPosition(0)
                }
            }
        }

        /**
         * A move counts when either end is position 0. For example, moving item 3 to position 0
         * scrolls to the top.
         */
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (fromPosition == 0 || toPosition == 0) {
                val recyclerView: PagerRecyclerView? = this.owner.recyclerView
                if (recyclerView != null && recyclerView.a() == 0) {
                    this.owner.recyclerView!!.scrollToPosition(0)
                }
            }
        }
    }

    class ViewState {
        var ready: Boolean = false
    }
}
