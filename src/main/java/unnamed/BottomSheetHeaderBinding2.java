/*
 * Binds a bottom-sheet screen that embeds an included header layout and pushes its title to that
 * header. Each change is recorded as a bit in dirtyFlags under the object's lock: 0x1 for the view
 * model, 0x2 for the title and 0x4 for a full invalidation. executeBindings takes and clears those
 * bits, updates the header, then flushes the header's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 底部表單標頭綁定實作
 */
public final class BottomSheetHeaderBinding2 extends FilterBottomSheetBinding {
    
    public static final BaseViewHolder2.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    
    static {
        // Layout index 1 includes layout_bottomsheet_header as index 2, and rgFilterType is mapped
        // to index 3.
        INCLUDES = new BaseViewHolder2.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new int[]{2}, new int[]{R.layout.layout_bottomsheet_header}, new String[]{"layout_bottomsheet_header"});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rgFilterType, 3);
    }
    
    public long dirtyFlags;
    
    public BottomSheetHeaderBinding2(DataBindingComponent bindingComponent, BottomSheetViewModel viewModel,
                                   View root, RecyclerView recyclerView) {
        super(bindingComponent, viewModel, root, recyclerView);
    }
    
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // ORs rather than assigns, so a pending full invalidation (0x4) survives a title
            // change.
            dirtyFlags |= 0x2L; // 標題變更標誌
        }
        notifyPropertyChanged(128);
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setTitle that races with this pass sets a
            // bit that the next pass will see.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = this.title;
        
        // Close visibility is set only on a full invalidation. After invalidateAll, dirty is 0x4,
        // so both branches run; after setTitle alone it is 0x2, so only the title updates.
        if ((dirty & 0x4L) != 0) {
            header.setCloseVisible(Boolean.FALSE);
        }
        
        if ((dirty & 0x6L) != 0) {
            // 設置標題文字
            header.setHeaderTitle(title);
        }
        
        header.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int changedIndex, Object changedObj) {
        // Only field 0 with change index 0 marks 0x1; no branch in executeBindings tests that bit
        // on its own.
        if (localFieldId == 0) {
            BottomSheetViewModel viewModel = (BottomSheetViewModel) changedObj;
            if (changedIndex == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L; // ViewModel變更標誌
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
}
