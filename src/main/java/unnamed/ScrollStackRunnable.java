/*
 * Applies a stack-from-end setting to a PagerRecyclerView's layout manager each time run is
 * called.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public final class ScrollStackRunnable implements Runnable {

    public final PagerRecyclerView recyclerView;
    public final boolean stackFromEnd;

    public ScrollStackRunnable(PagerRecyclerView recyclerView, boolean stackFromEnd) {
        this.recyclerView = recyclerView;
        this.stackFromEnd = stackFromEnd;
    }

    @Override
    public final void run() {
        LinearLayoutManager mCustomLayoutManager;
        PagerRecyclerView recyclerView = this.recyclerView;
        int ignored = PagerRecyclerView.i;
        mCustomLayoutManager = recyclerView.f;

        // The layout manager in field f may be absent. In that case the run does nothing and the
        // setting is not kept for later.
        if (mCustomLayoutManager == null) {
            return;
        }
        mCustomLayoutManager.setStackFromEnd(stackFromEnd);
    }

}
