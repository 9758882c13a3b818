/*
 * Data binding with no bound expressions, whose dirty state is a single flag guarded by the
 * instance lock. markAllDirty sets the flag and schedules a rebind, runBindings clears it, and
 * hasDirtyFlags reports whether it is set. Field-change notifications are always declined.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ViewBindingImpl extends ViewDataBinding2 {
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    public ViewBindingImpl(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override // unnamed.ViewDataBinding2
    public final void runBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean hasDirtyFlags() {
        synchronized (this) {
            // Any nonzero value counts as dirty.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ViewDataBinding2
    public final void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    static {
        // Maps one view id to index 1 in the static table shared by all instances.
        VIEW_ID_INDEX.put(2131364132, 1);
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean onFieldChanged(int i, int i2, Object obj) {
        return false;
    }
}
