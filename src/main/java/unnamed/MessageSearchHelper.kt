package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView

class MessageSearchHelper {
    /**
     * Both lateinit fields must be assigned before they are read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewState: ItemCallback<BaseMessage3>
    lateinit var recyclerView: PagerRecyclerView

    init {
        // Fails early when the message search provider has not been set
        Providers.messageSearch
    }

    var searchRepository = MessageSearchRepository()

    val lock = Lock()

    class Lock

    class ScrollToTopObserver(val recyclerView: PagerRecyclerView) :
        RecyclerView.AdapterDataObserver() {

        /**
         * Called when items have been added to the adapter. The item count of this adapter has
         * already been incremented by `itemCount`.
         *
         * @param positionStart The starting position of the inserted items within the adapter's
         * item count.
         * @param itemCount The number of items inserted into the adapter.
         */
        public override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Scrolls to the first item only when the insert starts at position 0 and
            // recyclerView.a() returns 0; inserts elsewhere leave the scroll position alone.
            if (positionStart == 0 && recyclerView.a() == 0) {
                recyclerView.scrollToPosition(0)
            }
        }

        /**
         * Called when items have been moved from one position to another.
         *
         * @param fromPosition Previous position of the item.
         * @param toPosition New position of the item.
         * @param itemCount Number of items moved.
         */
        public override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Same rule for moves: either end of the move must be position 0.
            if ((fromPosition == 0 || toPosition == 0) && recyclerView.a() == 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }
}
