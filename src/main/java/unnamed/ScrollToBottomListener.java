/*
 * Layout-change listener that keeps a message list pinned to its bottom when its height changes.
 * It decides stack-from-end from whether the form view model has a next page, then scrolls by the
 * change in bottom.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public final class ScrollToBottomListener implements View.OnLayoutChangeListener {
    public final MessageListContainer holder;
    public final PagerRecyclerView recyclerView;
    public final FormViewModel stackHelper;

    public ScrollToBottomListener(FormViewModel formViewModel, MessageListContainer messageListContainer, PagerRecyclerView pagerRecyclerView) {
        this.stackHelper = formViewModel;
        this.holder = messageListContainer;
        this.recyclerView = pagerRecyclerView;
    }

    @Override
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // i4 is the new bottom and i8 the old bottom; a first layout (old bottom 0) or an
        // unchanged bottom needs no adjustment.
        if (i8 == 0 || i8 == i4) {
            return;
        }
        MessageListContainer container = this.holder;
        // Stack-from-end is on only when hasNext() is false, and it is reset on every height
        // change.
        container.getRecyclerView().setStackFromEnd(!this.stackHelper.hasNext());
        SbuiLogger.logInfoFormat("++ get stack from end=%s, oldBottom=%s, bottom=%s", container.getRecyclerView().getStackFromEnd(), Integer.valueOf(i8), Integer.valueOf(i4));
        if (container.getRecyclerView().getStackFromEnd()) {
            // For example, if the bottom moves from 1800 to 1200, the list scrolls by 600 so the
            // content that was at the bottom stays in view.
            this.recyclerView.scrollBy(0, i8 - i4);
        }
    }
}
