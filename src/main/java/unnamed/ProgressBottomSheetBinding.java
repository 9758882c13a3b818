/*
 * A data binding for a bottom sheet made of a root LinearLayout, a progress indicator, an included
 * header binding and a RecyclerView. Dirty bits in mDirtyFlags record what changed: bit 1 for the
 * header object, 2 for the observed live value, 4 for a new model and 8 for a full invalidation.
 * executeBindings takes and clears these bits under the lock, then updates only the views tied to
 * them. Work always ends by flushing the included header binding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressBottomSheetBinding extends AbstractItemViewHolder {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * The initial −1 is replaced by 8 in invalidateAll, which the constructor calls.
     */
    public long mDirtyFlags = -1L;
    public final LinearProgressIndicator mboundView1;

    public ProgressBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills four slots using the static include and id tables: 0 is the root, 1
        // the indicator, 2 the header and 3 the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private ProgressBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, (BottomSheetViewModel) bindings[2], view, (RecyclerView) bindings[3]);
        ViewDataBinding header = this.listener;
        if (header != null) {
            // The header binding records this binding as its container, so its changes can reach
            // this binding.
            header.containingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag((Object) null);
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) bindings[1];
        this.mboundView1 = linearProgressIndicator;
        linearProgressIndicator.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // unnamed.AbstractItemViewHolder
    public final void bind(DisputeViewModel disputeViewModel) {
        this.model = disputeViewModel;
        synchronized (this) {
            // Bit 4 is part of mask 14, so a new model makes the next executeBindings recompute
            // visibility.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override // unnamed.AbstractItemViewHolder
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // binding set fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        DisputeViewModel disputeViewModel = this.model;
        // Mask 14 is bits 2, 4 and 8; bit 1 alone, a header change, does not recompute visibility.
        long j2 = j & 14;
        int i2 = 0;
        if (j2 != 0) {
            LiveValue<Boolean> mutableLiveData;
            if (disputeViewModel != null) {
                mutableLiveData = disputeViewModel.isEnabled;
            } else {
                mutableLiveData = null;
            }
            // Registering the live value in slot 1 makes its later changes arrive in onFieldChange
            // with id 1.
            updateLiveDataRegistration(1, mutableLiveData);
            // A null model or null value unboxes to false.
            boolean z = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            if (j2 != 0) {
                if (z) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (!z) {
                // 8 is View.GONE; the default 0 is VISIBLE, so the indicator shows only while
                // isEnabled is true.
                i2 = 8;
            }
        }
        // The header's flag and title are set only on a full invalidation, since only
        // invalidateAll sets bit 8.
        if ((8 & j) != 0) {
            this.listener.setFlag(Boolean.FALSE);
            this.listener.setTitle(this.root.getResources().getString(2132017866));
        }
        if ((j & 14) != 0) {
            this.mboundView1.setVisibility(i2);
        }
        this.listener.executePendingBindings();
    }

    @Override // unnamed.AbstractItemViewHolder
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        return this.listener.hasPendingBindings();
    }

    @Override // unnamed.AbstractItemViewHolder
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.listener.invalidateAll();
        requestRebind();
    }

    @Override // unnamed.AbstractItemViewHolder
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableData observableData = (ObservableData) obj;
            // Only field id 0 marks a change; other ids are ignored and return false.
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else {
            BottomSheetViewModel header = (BottomSheetViewModel) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.AbstractItemViewHolder
    public final void setLifecycleOwner(LifecycleHolder lifecycleHolder) {
        super.setLifecycleOwner(lifecycleHolder);
        // The included header gets the same lifecycle owner, so its live data observations follow
        // this binding's owner.
        this.listener.setLifecycleOwner(lifecycleHolder);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        // Slot 0, the root, includes the header layout, whose binding is placed in slot 2.
        includedLayouts2.setIncludes(0, new int[]{2}, new int[]{2131558627}, new String[]{"layout_bottomsheet_header"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The view with this id is mapped to slot 3, the RecyclerView.
        sparseIntArray.put(2131363573, 3);
    }
}
