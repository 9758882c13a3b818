/*
 * Data binding for a bottom sheet layout that includes a header binding. invalidateAll marks
 * dirtyFlags bit 2, and the next executeBindings then hides the header's action and sets its title
 * from a string resource. Bit 1 is set when the included header reports a change. Pending checks,
 * invalidation and the lifecycle owner are all passed on to the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutBottomsheetBinding extends LayoutBottomsheetBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Four views in total; the view at index 1 includes layout_bottomsheet_header as the view
        // at index 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        String[] strArr = {"layout_bottomsheet_header"};
        includedLayouts.setIncludes(1, new int[]{2}, new int[]{2131558627}, strArr);
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131363439, 3);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2, which only invalidateAll sets here, rewrites the header's properties; a bit
        // 1 change alone leaves them as they are.
        if ((flags & 2) != 0) {
            this.header.setShowAction(Boolean.FALSE);
            this.header.setTitle(this.mRoot.getResources().getString(2132018783));
        }
        // The header's own bindings run on every pass, even when no bit was set here.
        this.header.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            BottomsheetHeaderBinding headerBinding = (BottomsheetHeaderBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public LayoutBottomsheetBinding(DataBindingComponent bindingComponent, View view, CoordinatorLayout layout, BottomsheetHeaderBinding headerBinding, RecyclerView recyclerView) {
        super(bindingComponent, view, layout, headerBinding, recyclerView);
    }
}
