/*
 * Shows the owner's scroll-to-top button after a scroll state change once the list has moved past
 * its first item, if the owner's showButtonOnScroll allows it.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final ScrollOwner owner;

    public ScrollVisibilityListener(ScrollOwner scrollOwner) {
        this.owner = scrollOwner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ScrollOwner scrollOwner = this.owner;
        if (scrollOwner.showButtonOnScroll) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // A layout manager that is not a LinearLayoutManager always shows the button; nothing
            // here hides it again.
            if (!(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() > 0) {
                scrollOwner.binding.layout.scrollTopButton.setVisibility(0);
            }
        }
    }
}
