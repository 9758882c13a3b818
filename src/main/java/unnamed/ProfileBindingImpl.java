/*
 * Data binding for a profile layout with no bound variables; it only tracks a dirty flag so the
 * binding framework knows when a rebind is pending. invalidateAll marks it dirty and asks for a
 * rebind, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ProfileBindingImpl extends ViewDataBinding2 {
    /**
     * Maps the pager and tab view ids to the indexes 1 and 2 among the layout's views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.profile_view_pager, 1);
        sparseIntArray.put(R.id.profile_tabs, 2);
    }

    public ProfileBindingImpl(View root, int localFieldCount, Object bindings) {
        super(root, localFieldCount, bindings);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Locking on this keeps flag writes and reads consistent across threads; requestRebind
            // runs after the lock is released.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
