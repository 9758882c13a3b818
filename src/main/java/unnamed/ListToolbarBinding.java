/*
 * Implements a data binding for a screen with a coordinator layout, recycler view and toolbar,
 * whose only state is a dirty-flag word guarded by the object's monitor. requestRebind marks it
 * dirty and then runs executeBindings outside the lock, hasPendingUpdates reports any nonzero
 * flag, and clearDirtyFlags resets it to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListToolbarBinding extends ListScreenHolder {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        // Maps two view resource ids to binding indexes 1 and 2.
        viewIdMap.put(2131363899, 1);
        viewIdMap.put(2131363881, 2);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    public ListToolbarBinding(BindingComponent bindingComponent, View view,
            CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, view, coordinatorLayout, recyclerView, toolbar);
    }
}
