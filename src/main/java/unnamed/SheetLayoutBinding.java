/*
 * Data binding for a bottom sheet list that includes a header layout. Dirty flags track what must
 * be rebound: invalidateAll sets the value 2, and a change to the header binding's field 0 ORs in
 * the value 1. executeBindings clears the flags under the lock, sets the header title only when
 * value 2 was present, and then always runs the header's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SheetLayoutBinding extends SheetListBinding {
    /**
     * Describes one included layout, the header, placed at index 1 under root index 0;
     * sViewsWithIds maps three more view ids to indexes 2 to 4, for five bound views in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] strArr = {"layout_bottomsheet_header"};
        sIncludes.a(0, new int[]{1}, new int[]{2131558627}, strArr);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362428, 2);
        sViewsWithIds.put(2131363536, 3);
        sViewsWithIds.put(2131364084, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change flagged while binding runs is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the value 2 from invalidateAll sets the title; the value 1 from a header change
        // only leads to the header rebinding below.
        if ((dirtyFlags & 2L) != 0L) {
            header.setTitle(mRoot.getResources().getString(2132018376));
        }
        header.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending header bindings count too, so the sheet reports pending work whenever its header
        // does.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Only field 0 of the header at local id 0 is watched; any other change returns false and
        // marks nothing.
        if (localFieldId == 0) {
            LayoutBottomsheetHeaderBinding headerBinding = (LayoutBottomsheetHeaderBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the header so that its bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    public SheetLayoutBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, LayoutBottomsheetHeaderBinding headerBinding, CircularProgressIndicator progressIndicator, TextView textView) {
        super(dataBindingComponent, view, recyclerView, headerBinding, progressIndicator, textView);
    }
}
