/*
 * Binds a swipe-refresh layout's refreshing indicator to the loading value of a FeedViewModel.
 * Setting the items, a change in the observed loading value and invalidateAll each set a dirty
 * bit; the first and last also request a rebind. executeBindings then takes and clears the bits
 * under the lock, re-registers the loading observer and pushes its value to the layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.ui.common.views.HorizontalRecyclerViewSwipeRefreshLayout;

public final class SwipeRefreshBinding extends HorizontalListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the loading value changed, bit 2 the items were replaced, bit 4 a full
     * invalidation; it is read and cleared only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362652, 1);
    }

    public SwipeRefreshBinding(BindingComponent bindingComponent, View view, RecyclerView recyclerView, HorizontalRecyclerViewSwipeRefreshLayout horizontalRecyclerViewSwipeRefreshLayout) {
        super(bindingComponent, view, recyclerView, horizontalRecyclerViewSwipeRefreshLayout);
    }

    @Override
    public final void bindItems(FeedViewModel feedViewModel) {
        this.items = feedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedViewModel feedViewModel = this.items;
        // Mask 7 covers all three bits, so any dirty bit re-registers the loading observer and
        // refreshes the indicator.
        long dirtyItems = j & 7L;
        boolean refreshing = false;
        if (dirtyItems != 0L) {
            LiveValue<Boolean> loading = feedViewModel != null ? feedViewModel.loading : null;
            updateLiveDataRegistration(0, loading);
            refreshing = BindingUtils.safeUnbox(loading != null ? loading.getValue() : null);
        }
        if (dirtyItems != 0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field 0 of observed slot 0, the loading value, marks the binding dirty; other
        // notifications are reported as unhandled.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
