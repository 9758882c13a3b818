/*
 * Data binding for a layout with an included header binding and a list view; it forwards a title
 * string and a fixed header flag into the header. A long of dirty bits, guarded by synchronizing
 * on this object, records what changed: 2 for the title, 4 for full invalidation, 1 for the
 * observed view model. Setters and invalidation set bits and request a rebind. executeBindings
 * takes and clears the bits, then pushes only the affected values.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.R;

public final class BottomSheetHeaderBinding extends BaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        String[] layoutNames = {"layout_bottomsheet_header"};
        // Registers one included layout at view index 1, bound to binding slot 2.
        includedLayouts.setIncludes(1, new int[]{2}, new int[]{2131558627}, layoutNames);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvItemList, 3);
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            // Sets bit 2 before notifying, so the next executeBindings pushes the new title.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during a pass keeps its
            // bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.title;
        // Mask 6 covers bits 2 and 4, so the title is pushed after setTitle or after
        // invalidateAll.
        long titleChanged = 6L & flags;
        if ((flags & 4L) != 0L) {
            // This is written only on full invalidation, not on title changes.
            header.setHeaderFlag(Boolean.FALSE);
        }
        if (titleChanged != 0L) {
            header.setHeaderTitle(str);
        }
        // Runs every time, so pending changes inside the header are applied even when this binding
        // had no dirty bits.
        header.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them; bit 4 alone triggers both the
            // flag write and the title write.
            this.dirtyFlags = 4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            BottomSheetViewModel bottomSheetViewModel = (BottomSheetViewModel) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    public BottomSheetHeaderBinding(DataBindingComponent dataBindingComponent, BottomSheetViewModel bottomSheetViewModel, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, bottomSheetViewModel, view, recyclerView);
    }
}
