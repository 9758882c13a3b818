/*
 * Binds a bottom-sheet layout that includes a header layout, mapping seven binding slots to a
 * button, the header binding and the remaining views. The constructor resolves the slots, links
 * the header back to this binding and calls r(), which sets flag 2 and asks for a rebind. k()
 * later takes and clears the flags under the lock and, when flag 2 is set, gives the button its
 * disabled outlined style, hides the header action and sets the header title. Either way, k() then
 * calls the header's l().
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BottomSheetBinding2 extends BindingViewHolder {

    /**
     * Slot 1 holds the include, and its header binding lands in slot 3 using the layout named in
     * includedLayouts.
     */
    public static final BaseViewHolder2.d sIncludes;

    /**
     * Places the swipe line and the two radio views in slots 4, 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 2 is set by r() and bit 1 by u(); the constructor first sets -1, with every bit dirty,
     * until r() overwrites it with 2.
     */
    public long mDirtyFlags;

    static {
        String[] includedLayouts = new String[] {"layout_bottomsheet_header"};
        // The 7 here must match the slot count passed to BaseViewHolder2.t in the constructor.
        sIncludes = new BaseViewHolder2.d(7);
        sIncludes.a(1, new int[] {3}, new int[] {2131558627}, includedLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_line, 4);
        sViewsWithIds.put(R.id.radio_second_damage, 5);
        sViewsWithIds.put(R.id.radio_one, 6);
    }

    public BottomSheetBinding2(px4 component, View view) {
        // Resolves all 7 slots from the view tree before delegating: slot 2 must be a Button and
        // slot 3 the header binding, or the casts fail.
        this(component, view, BaseViewHolder2.t(component, view, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetBinding2(px4 component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[2], (BottomSheetViewModel) bindings[3]);
        this.mDirtyFlags = -1L;
        ((Button) this.actionButton).setTag(null);
        BaseViewHolder2 header = (BottomSheetViewModel) this.headerBinding;

        // Links the header to this binding only when the include was found.
        if (header != null) {
            header.j = this;
        }

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        A(view);
        // r() runs last, so the first requested rebind starts from a fully initialised holder.
        r();
    }



    @Override
    public final void k() {
            long dirtyFlags;

            // The read and reset share the lock used by r() and u(), so a flag set while k() runs
            // is kept for the next pass instead of being lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            // Only flag 2 applies the button and header setup; flag 1 alone leaves both untouched.
            if ((dirtyFlags & 2L) != 0L) {
                Button button = (Button) this.actionButton;
                TextViews.applyButtonState(button, ButtonState.DISABLED, button.getResources().getString(2132017248), ButtonVariant.OUTLINED);
                BottomSheetViewModel header = (BottomSheetViewModel) this.headerBinding;
                header.setShowAction(Boolean.FALSE);
                header = (BottomSheetViewModel) this.headerBinding;
                String title = e.getResources().getString(2132018340);
                header.setTitle(title);
            }

            ((BottomSheetViewModel) this.headerBinding).l();
    }

    @Override
    public final boolean p() {

            synchronized (this) {
                // Pending work counts if it is in this binding or in the header.
                if (mDirtyFlags != 0L) {
                    return true;
                }
            }

            if (((BottomSheetViewModel) this.headerBinding).p()) {
                return true;
            }

            return false;
    }

    @Override
    public final void r() {
        synchronized (this) {
            // Assignment rather than OR replaces any earlier bits with 2.
            this.mDirtyFlags = 2L;
        }
        ((BottomSheetViewModel) this.headerBinding).r();
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Only field 0 of local field 0 sets a flag and returns true; every other change returns
        // false.
        if (localFieldId == 0) {
            BottomSheetViewModel header = (BottomSheetViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }


}
