/*
 * Observer that reloads a message thread from a timestamp when a huge gap is signalled. It reads
 * the collection's starting point from the thread view model. When that value is neither 0 nor
 * Long.MAX_VALUE, it reloads from the creation time of the first visible message in the list
 * panel. Otherwise it reloads from the starting point itself. The observed Boolean value is not
 * read.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public final class HugeGapListener implements ValueObserver {
    public final MessageThreadFragment scrollHandler;
    public final MessageThreadViewModel chatState;
    public final MessageListPanel listView;

    public HugeGapListener(MessageThreadFragment threadFragment, MessageThreadViewModel threadViewModel, MessageListPanel listPanel) {

        scrollHandler = threadFragment;
        chatState = threadViewModel;
        listView = listPanel;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        SbuiLogger.d(">> onHugeGapDetected()");

        MessageCollectionHolder holder = chatState.collectionHolder;
        long startingPoint;
        if (holder != null) {
            startingPoint = holder.collection.startingPoint;
        } else {
            // With no collection holder, Long.MAX_VALUE is used, which sends control to the direct
            // reload at the end of the method.
            startingPoint = Long.MAX_VALUE;
        }
        // Without a usable starting point, reload around the first message that is currently visible.
        if (startingPoint != 0L && startingPoint != Long.MAX_VALUE) {
            MessageListPanel panel = listView;
            PagerRecyclerView recyclerView = panel.getRecyclerView();
            // Only a LinearLayoutManager offers findFirstVisibleItemPosition. With another
            // manager, no adapter or no visible item (position -1), nothing is reloaded and the
            // method returns.
            if (recyclerView != null && (recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                MessageItemAdapter adapter = (MessageItemAdapter) panel.adapter;
                if (firstVisiblePosition >= 0 && adapter != null) {
                    BaseMessage3 message = adapter.getItem(firstVisiblePosition);
                    SbuiLogger.df("++ founded first visible message = %s", message);
                    scrollHandler.reloadFrom(message.createdAt);
                }
            }
            return;
        }
        // Reached only when the starting point is 0 or Long.MAX_VALUE. That value is passed
        // unchanged as the reload timestamp.
        scrollHandler.reloadFrom(startingPoint);
    }
}
