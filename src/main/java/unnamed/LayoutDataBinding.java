/*
 * Data binding with no bound variables: dirtyFlags only records whether a rebind is pending, and
 * field changes are never reported.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class LayoutDataBinding extends ViewDataBinding2 {
    /**
     * Maps view ids to indexes 1 to 8. It is filled once at class load and shared by all
     * instances.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Every read and write of dirtyFlags holds this object's lock, so this check sees the
            // latest invalidateAll or clearPendingBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind request is made after the flag is set and outside the lock.
        requestRebind();
    }

    static {
        viewIdMap.put(2131363046, 1);
        viewIdMap.put(2131364052, 2);
        viewIdMap.put(2131364053, 3);
        viewIdMap.put(2131364055, 4);
        viewIdMap.put(2131364056, 5);
        viewIdMap.put(2131364054, 6);
        viewIdMap.put(2131362820, 7);
        viewIdMap.put(2131362280, 8);
    }

    public LayoutDataBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override
    public final void clearPendingBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
