/*
 * Binds a bottom sheet layout that includes a header binding. Each setter stores its value, sets a
 * dirty bit under the instance lock and requests a rebind. k() takes and clears the dirty bits in
 * one step, then applies visibility to the sheet's views and passes text and a fixed selected flag
 * to the header. r() marks a full rebind with bit 16 and resets the header too. p() reports
 * pending work here or in the header. Bits per value: 2 for mVisible, 8 for mSelected, 4 for
 * mText.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralverex.popchillapp.R;

public final class BottomSheetBinding extends ChatCellHolder {
    /**
     * Ten binding slots in all. Slot 0 is the root, slot 4 is the included header, and slots 5 to
     * 9 are the id'd views registered below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes.a(0, new int[]{4}, new int[]{R.layout.layout_bottomsheet_header}, new String[]{"layout_bottomsheet_header"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.middle, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.action_list, 7);
        sViewsWithIds.put(R.id.content_shadow, 8);
        sViewsWithIds.put(R.id.action_accept, 9);
    }

    public BottomSheetBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 10-slot array, which the private constructor casts index by index.
        // The indices must match sIncludes and sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Mapping: 9 accept button, 7 action list, 3 and 8 plain views, 1 group, 4 header binding,
        // 2 action row, 6 status text, 5 middle text.
        super(component, view, (MaterialButton) bindings[9], (RecyclerView) bindings[7], (View) bindings[3], (View) bindings[8], (Group) bindings[1], (BottomSheetHeaderBinding) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.contentLayout.setTag(null);
        this.appBar.setTag(null);
        ViewDataBinding header = this.binding;
        if (header != null) {
            header.j = this;
        }
        this.actionRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        A(view);
        // r() sets every dirty bit and requests a rebind, so a new binding starts with a full
        // first pass.
        r();
    }

    @Override
    public final void setSelected(Boolean bool) {
        // setSelected writes mVisible and bit 2. In k() that value decides appBar visibility.
        this.mVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        j(54);
        w();
    }

    @Override
    public final void setVisible(Boolean bool) {
        // setVisible writes mSelected and bit 8. In k() that value decides contentLayout and
        // actionRow visibility.
        this.mSelected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        j(60);
        w();
    }

    @Override
    public final void setText(String str) {
        // Bit 4 makes the next k() pass this text to the header.
        this.mText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        j(128);
        w();
    }

    @Override
    public final void k() {
        long j11;
        int i11;
        int i12;
        // The flags are read and cleared under the same lock the setters use. A setter that runs
        // during the rest of this pass therefore leaves its bit for the next pass instead of
        // losing it.
        synchronized (this) {
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.mVisible;
        String str = this.mText;
        Boolean bool2 = this.mSelected;
        boolean z12 = false;
        // Mask 18 is 16 | 2: a full rebind or a change to mVisible.
        if ((j11 & 18) != 0) {
            boolean isTrue = ViewDataBinding.safeUnbox(bool);
            if ((j11 & 18) != 0) {
                if (isTrue) {
                    j11 |= 256;
                } else {
                    j11 |= 128;
                }
            }
            // safeUnbox turns null into false. So mVisible true gives 8 (GONE), and false or null
            // gives 0 (VISIBLE).
            i11 = isTrue ? 8 : 0;
        } else {
            i11 = 0;
        }
        // Mask 24 is 16 | 8. Here the sense is reversed: mSelected true gives 0 (VISIBLE), and
        // false or null gives 8 (GONE).
        if ((j11 & 24) != 0) {
            boolean isTrue2 = ViewDataBinding.safeUnbox(bool2);
            if ((j11 & 24) != 0) {
                if (isTrue2) {
                    j11 |= 64;
                } else {
                    j11 |= 32;
                }
            }
            if (isTrue2) {
                z12 = true;
            }
            if (z12) {
                i12 = 0;
            } else {
                i12 = 8;
            }
        } else {
            i12 = 0;
        }
        if ((j11 & 24) != 0) {
            this.contentLayout.setVisibility(i12);
            this.actionRow.setVisibility(i12);
        }
        if ((j11 & 18) != 0) {
            this.appBar.setVisibility(i11);
        }
        // The header's selected flag is pushed, always as TRUE, only on a full rebind.
        if ((16 & j11) != 0) {
            this.binding.setSelected(Boolean.TRUE);
        }
        // Mask 20 is 16 | 4: a full rebind or a text change. For example, setText alone leaves 4,
        // so only this block and the final header call run.
        if ((20 & j11) != 0) {
            this.binding.setText(str);
        }
        this.binding.l();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            // Any leftover bit counts, including bit 1, which no mask in k() tests.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.binding.p()) {
            return true;
        }
        return false;
    }

    @Override
    public final void r() {
        synchronized (this) {
            // Plain assignment, not OR. Bit 16 is part of every mask k() tests, so the next pass
            // refreshes every view.
            this.mDirtyFlags = 16;
        }
        this.binding.r();
        w();
    }

    @Override
    public final boolean u(int i11, int i12, Object obj) {
        // Only field id 0 with change id 0 is handled, by setting bit 1. Any other pair returns
        // false.
        if (i11 != 0) {
            return false;
        }
        BottomSheetHeaderBinding header = (BottomSheetHeaderBinding) obj;
        if (i12 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void z(LifecycleOwner lifecycleOwner) {
        super.z(lifecycleOwner);
        // The same lifecycle owner is handed to the included header binding as well.
        this.binding.z(lifecycleOwner);
    }
}
