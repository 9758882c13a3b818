/*
 * Concrete binding whose only bound work is driving the included bottom-sheet header binding. The
 * static tables register that include and map view IDs to slot indices. r() requests a full
 * rebind, and u() marks the header as changed. k() consumes the dirty bits under the lock, pushes
 * fixed values into the header on a full rebind, and then always runs the header's own pending
 * bindings. p() reports pending work if either this binding or the header has some.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ralverex.popchillapp.R;

public final class BottomSheetBinding4 extends ViewDataBindingBase2 {

    /**
     * Include table sized for 29 view slots. It says slot 1 holds the "layout_bottomsheet_header"
     * include, which is bound at slot 2.
     */
    public static final x7m.d sIncludes;

    /**
     * Maps each child view ID to its slot index, covering 3 through 28 in the root's view array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 is set by u() when the header changes, and 4 is set by r() for a full rebind.
     * Every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new x7m.d(29);
        sIncludes.a(1, new int[] {2}, new int[] {2131558627}, new String[] {"layout_bottomsheet_header"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_public_member, 3);
        sViewsWithIds.put(R.id.iv_verify, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.tv_new_user, 6);
        sViewsWithIds.put(R.id.value_price_unit, 7);
        sViewsWithIds.put(R.id.total_items_layout, 8);
        sViewsWithIds.put(R.id.layout_total_items, 9);
        sViewsWithIds.put(R.id.label_total_items, 10);
        sViewsWithIds.put(R.id.dialog_view_total_items, 11);
        sViewsWithIds.put(R.id.label_total_items_value, 12);
        sViewsWithIds.put(R.id.layout_price, 13);
        sViewsWithIds.put(R.id.label_price, 14);
        sViewsWithIds.put(R.id.value_price, 15);
        sViewsWithIds.put(R.id.layout_price_unit, 16);
        sViewsWithIds.put(R.id.label_price_unit, 17);
        sViewsWithIds.put(R.id.label_price_unit_value, 18);
        sViewsWithIds.put(R.id.total_item_layout, 19);
        sViewsWithIds.put(R.id.layout_unique_item, 20);
        sViewsWithIds.put(R.id.label_unique_item, 21);
        sViewsWithIds.put(R.id.label_unique_item_value, 22);
        sViewsWithIds.put(R.id.layout_category, 23);
        sViewsWithIds.put(R.id.label_category, 24);
        sViewsWithIds.put(R.id.value_category, 25);
        sViewsWithIds.put(R.id.layout_brand, 26);
        sViewsWithIds.put(R.id.pc_brand_view, 27);
        sViewsWithIds.put(R.id.value_brand, 28);
    }

    @Override
    public final void k() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a bit set by another thread afterwards
        // starts a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the full-rebind bit pushes the loading flag and error text. For example, after r()
        // leaves flags at 4, one pass sets both values. A later header-only change (bit 1) skips
        // them and just re-runs the header below.
        if ((dirtyFlags & 4L) != 0L) {
            layoutBottomsheetHeaderBinding.setLoading(Boolean.FALSE);
            layoutBottomsheetHeaderBinding.setErrorMessage(e.getResources().getString(2132017729));
        }
        // Runs on every pass, so the header's own pending changes are applied even when nothing
        // here is dirty.
        layoutBottomsheetHeaderBinding.l();
    }

    @Override
    public final boolean p() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, the answer comes from the nested header binding.
        return layoutBottomsheetHeaderBinding.p();
    }

    @Override
    public final void r() {
        synchronized(this) {
            // This is plain assignment, not OR, so any earlier pending bits are replaced by the
            // full-rebind bit alone.
            mDirtyFlags = 4L;
        }
        layoutBottomsheetHeaderBinding.r();
        w();
    }

    @Override
    public final boolean u(int localFieldId, int changeType, Object obj) {
        // Field 0 is the header binding. Only change type 0 sets bit 1 and returns true; any other
        // field or change type returns false.
        if (localFieldId == 0) {
            LayoutBottomsheetHeaderBinding headerBinding = (LayoutBottomsheetHeaderBinding) obj;
            if (changeType == 0) {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void z(rwa lifecycleOwner) {
        super.z(lifecycleOwner);
        // Forwards the lifecycle owner so the included header observes the same lifecycle as this
        // binding.
        layoutBottomsheetHeaderBinding.z(lifecycleOwner);
    }

    public BottomSheetBinding4(px4 bindingComponent, View root, MaterialButton loadingView, View headerInclude,
                                LayoutBottomsheetHeaderBinding contentBinding, ImageView chatAvatar1, ImageView chatAvatar2, ImageView chatAvatar3,
                                ImageView chatAvatar4, ImageView chatAvatar5, ImageView chatAvatar6, ImageView chatAvatarExtra,
                                ConstraintLayout actionRow, ConstraintLayout bottomSheetContent, TextView chatId, TextView chatMemberCount,
                                TextView chatName, TextView chatTitle, TextView detailPanel, TextView errorMessage, TextView infoPanel) {
        super(bindingComponent, root, loadingView, headerInclude, contentBinding, chatAvatar1, chatAvatar2, chatAvatar3, chatAvatar4, chatAvatar5, chatAvatar6, chatAvatarExtra, actionRow, bottomSheetContent, chatId, chatMemberCount, chatName, chatTitle, detailPanel, errorMessage, infoPanel);
    }

}
