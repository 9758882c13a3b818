/*
 * Data binding for a row with a check box, an edit text, a list and two text views; its root
 * layout is shown only while the bound view model's isEditing value is true. Changes are tracked
 * in dirtyFlags: bit 0 for the isEditing value, bit 1 for the item and bit 2 for a full
 * invalidate. bind and onFieldChange set bits, and executeBindings reads and clears them under the
 * object lock before setting the root's visibility.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class MultiFieldViewBinding extends ItemViewHolder4 {

    /**
     * Slots 1 to 5 of the bindings array come from this table and slot 0 holds the root layout,
     * which gives the 6 slots requested in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131364131, 1);
        sViewsWithIds.put(2131362547, 2);
        sViewsWithIds.put(2131364359, 3);
        sViewsWithIds.put(2131363195, 4);
        sViewsWithIds.put(2131362307, 5);
    }

    public MultiFieldViewBinding(DataBindingComponent bces, View view) {
        this(bces, view, BaseViewHolder2.mapBindings(bces, view, 6, null, sViewsWithIds));
    }

    private MultiFieldViewBinding(DataBindingComponent bces, View view, Object[] bindings) {
        // Slots 5, 2, 4, 1 and 3 become the check box, edit text, recycler view and two text
        // views.
        super(bces, view, (MaterialCheckBox) bindings[5], (EditText) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        // Starts as all ones, then invalidateAll narrows it to 4 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of or-ing drops any pending bits, but 4 alone still passes mask
            // 7 in executeBindings, so the root is updated.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object o) {
        // Only registration slot 0 with fieldId 0 marks bit 0 dirty and reports a change; any
        // other pair returns false.
        if (localFieldId == 0) {
            ObservableSource source = (ObservableSource) o;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void bind(OrderShippingViewModel orderShippingViewModel) {
        this.item = orderShippingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing the flags together under the lock keeps any change that arrives
            // during this pass for the next one.
            this.dirtyFlags = 0;
        }
        OrderShippingViewModel item = this.item;
        int visibility = 0;
        Boolean editing = null;
        boolean visible = false;
        long changed = dirty & 7;
        if (changed != 0) {
            ObservableValue<Boolean> booleanLiveData = item != null ? item.isEditing : null;
            // Registering the live data in slot 0 is how its later changes reach onFieldChange.
            updateLiveDataRegistration(0, booleanLiveData);
            editing = booleanLiveData != null ? booleanLiveData.getValue() : null;
            visible = BaseViewHolder2.safeUnbox(editing);
            if (changed != 0) {
                if (visible) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            // visibility stays 0 (VISIBLE) when editing unboxes to true, and becomes 8 (GONE)
            // otherwise.
            if (!visible) {
                visibility = 8;
            }
        }
        if ((dirty & 7) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
    }
}
