/*
 * Data binding for a FrameLayout layout that binds nothing. dirtyFlags only records whether a
 * rebind was requested, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Generated data binding for a layout with a single FrameLayout and no bound variables.
 */
public final class FrameLayoutBinding2 extends FrameLayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Maps one view id to slot 1 in the bound-view array.
        viewIdMap.put(2131362876, 1);
    }

    public FrameLayoutBinding2(BindingComponent m, View view, FrameLayout frameLayout) {
        super(m, view, frameLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int propertyId, int fieldId, Object object2) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }
}
