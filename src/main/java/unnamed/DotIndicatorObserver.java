/*
 * Keeps a scrolling pager indicator in step with an adapter. Every change callback, whatever its
 * range or payload, funnels into onChanged. onChanged resets the dot count from the attacher's
 * attached adapter and then calls refresh on the attacher.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DotIndicatorObserver extends RecyclerView.AdapterDataObserver {
    public final PagerAttacher adapter;
    public final ScrollingPagerIndicator indicator;

    public DotIndicatorObserver(PagerAttacher pagerAttacher, ScrollingPagerIndicator scrollingPagerIndicator) {
        super();
        this.adapter = pagerAttacher;
        this.indicator = scrollingPagerIndicator;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        PagerAttacher pagerAttacher = this.adapter;
        // The count comes from the adapter rather than from the event's range arguments, so the
        // dots match the whole current list even after a partial change; the count is set before
        // refresh runs.
        this.indicator.setDotCount(pagerAttacher.attachedAdapter.getItemCount());
        pagerAttacher.refresh();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        onChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeMoved(int i, int i2, int i3) {
        onChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int i, int i2) {
        onChanged();
    }
}
