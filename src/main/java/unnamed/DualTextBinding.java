/*
 * Data binding for two text views that tracks pending work as bit flags in dirtyFlags.
 * invalidateAll sets the flags and requests a rebind; executeBindings later takes and clears them
 * under the lock, then writes text to each view whose bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DualTextBinding extends DataBindingBase2 {
    
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps both masks used below, 0x5 and 0x6, so a full invalidation refreshes
            // both text views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means flags set while the views are
            // being written are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        
        boolean z0 = (dirtyFlags & 0x6L) != 0;
        boolean z1 = (dirtyFlags & 0x5L) != 0;
        
        String str = null;
        
        if (z1) {
            TextBindingAdapter.setText((TextView) firstText, str);
        }
        if (z0) {
            TextBindingAdapter.setText((TextView) secondText, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Returns false for every field change, so no observed field marks this binding dirty.
        return false;
    }

    public DualTextBinding(BindingComponent component, View root, View view1, View view2, TextView tv) {
        super(component, root, view1, view2, tv);
    }
}
