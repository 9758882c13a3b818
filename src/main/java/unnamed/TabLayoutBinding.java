/*
 * Binding for a sheet with a button, coordinator layout and text view. A static table maps five
 * view ids to indexes 1 to 5, and one long of dirty flags, always accessed under this object's
 * lock, tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class TabLayoutBinding extends BaseSheetBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    public TabLayoutBinding(DataBindingComponent dataBindingComponent, View view, Button button, CoordinatorLayout coordinatorLayout, TextView textView) {
        super(dataBindingComponent, view, button, coordinatorLayout, textView);
    }

    static {
        // Filled once when the class loads and shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131362751, 1);
        sparseIntArray.put(2131362894, 2);
        sparseIntArray.put(2131364334, 3);
        sparseIntArray.put(2131364072, 4);
        sparseIntArray.put(2131362228, 5);
    }

    @Override
    public final void clearDirtyFlags() {
        // The lock pairs with the other flag methods so clearing and checking do not interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is scheduled after the lock is released.
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChanged(int i, int i2, Object obj) {
        // Always false: no field change marks this binding dirty.
        return false;
    }
}
