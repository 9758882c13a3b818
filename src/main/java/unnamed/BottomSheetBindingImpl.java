/*
 * Data binding for a bottom sheet that shows an included header above a RecyclerView of styles.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and pushes only the affected values into the header
 * binding and the list adapter. The styles list is observed as LiveData, and its changes come back
 * in through onFieldChange as another dirty bit.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.Style;

import java.util.List;

public final class BottomSheetBindingImpl extends BaseListViewHolder {
    public static final ViewDataBinding.IncludedLayouts STATE_INCLUDES;
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;
    /**
     * Bits: 0x2 styles LiveData changed, 0x4 title, 0x8 item, 0x10 subtitle, 0x20 full invalidate.
     * Every read and write holds the instance lock.
     */
    public long dirtyFlags;

    static {
        // Six views in all: the header layout is included as view index 3 inside view index 1, and
        // two more view ids map to indices 4 and 5.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        STATE_INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new int[]{3}, new int[]{2131558627}, new String[]{"layout_bottomsheet_header"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY = sparseIntArray;
        sparseIntArray.put(2131362687, 4);
        sparseIntArray.put(2131362248, 5);
    }

    public BottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Button button, View view2, HeaderBinding headerBinding, RecyclerView recyclerView) {
        super(dataBindingComponent, view, button, view2, headerBinding, recyclerView);
    }

    @Override
    public final void bindSubtitle(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void bindTitle(String str) {
        this.titleText = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.titleText;
        StyleListViewModel styleListViewModel = this.selectedItem;
        String subtitle = this.subtitleText;
        // 0x20 lies in all three masks, so after invalidateAll every value is pushed again. The
        // styles mask also covers a new item (0x8) and a LiveData change (0x2).
        long titleMask = 0x24L & dirty;
        long stylesMask = 0x2aL & dirty;
        List list = null;
        if (stylesMask != 0L) {
            MutableLiveData<List<Style>> mutableLiveData;
            if (styleListViewModel != null) {
                mutableLiveData = styleListViewModel.stylesLiveData;
            } else {
                mutableLiveData = null;
            }
            // Registering this LiveData as local field 1 means a change to it arrives in
            // onFieldChange, which sets 0x2 and so reaches the styles mask again.
            updateRegistration(1, mutableLiveData);
            if (mutableLiveData != null) {
                list = mutableLiveData.getValue();
            }
        }
        long subtitleMask = 0x30L & dirty;
        if ((dirty & 0x20L) != 0L) {
            this.viewModel.setVisible(Boolean.TRUE);
        }
        if (subtitleMask != 0L) {
            this.viewModel.setDescription(subtitle);
        }
        if (titleMask != 0L) {
            this.viewModel.setTitle(title);
        }
        if (stylesMask != 0L) {
            StyleAdapter styleAdapter = (StyleAdapter) this.recyclerView.getAdapter();
            // A null list leaves the adapter's current contents in place.
            if (list != null) {
                styleAdapter.submitList(list);
                styleAdapter.notifyDataSetChanged();
            }
        }
        // Flushes the header's own pending changes after its values are set here.
        this.viewModel.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, since 0x20 alone already selects every
            // update.
            this.dirtyFlags = 32L;
        }
        this.viewModel.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void bindItem(StyleListViewModel styleListViewModel) {
        this.selectedItem = styleListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        } else if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }
}
