/*
 * Data-binding class that tracks pending work in one long bitmask, guarded by synchronized(this).
 * invalidateAll sets bit 2 and requests a rebind. hasPendingBindings reports true until clearDirty
 * zeroes the mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends BaseRecyclerBinding {
    /**
     * Maps one view id to binding index 1; filled once in the static block.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362590, 1);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RecyclerItemBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    @Override
    public final void clearDirty() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean bl = this.dirtyFlags != 0L;
            return bl;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock is released before requestRebind so the rebind runs without holding it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
