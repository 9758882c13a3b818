/*
 * Binds a list-item layout's views and resets them from a bitmask of pending changes. The
 * constructor resolves 23 views from the root, clears their tags and calls invalidateAll, which
 * sets bit 0x20 and requests a rebind. executeBindings copies and clears the mask under the
 * object's lock. It then derives visibilities from bit groups 0x21, 0x22 and 0x30 and applies
 * them, together with null text, to the views. hasPendingBindings and invalidateAll share that
 * mask through the same lock.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class ContentItemBinding extends ContentItemBindingBase {

    public final LinearLayout mboundView0;
    public final TextView nameText;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    /**
     * Pending-change bitmask. It is read and written only under synchronized (this), so bits set
     * from different threads are not lost.
     */
    public long mDirtyFlags;

    /**
     * Maps view ids to slots 12 through 22 of the array that mapBindings fills. Every slot must
     * stay below the 23 passed there.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 12);
        sViewsWithIds.put(2131362369, 13);
        sViewsWithIds.put(2131363274, 14);
        sViewsWithIds.put(2131364420, 15);
        sViewsWithIds.put(2131362882, 16);
        sViewsWithIds.put(2131364421, 17);
        sViewsWithIds.put(2131362726, 18);
        sViewsWithIds.put(2131362328, 19);
        sViewsWithIds.put(2131362826, 20);
        sViewsWithIds.put(2131363203, 21);
        sViewsWithIds.put(2131363823, 22);
    }

    public ContentItemBinding(BindingComponent bindingComponent, View root) {
        // Resolves 23 views under root into one array, using sViewsWithIds for the id-mapped
        // slots, and hands the array to the private constructor.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ContentItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 6, 0, 1, 9, 2 and 4. Each cast must match the inflated
        // view type or a ClassCastException is thrown.
        super(bindingComponent, root, (ImageButton) bindings[6], (MaterialCardView) bindings[0], (FrameLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4]);
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with 0x20 before the first rebind.
        mDirtyFlags = -1L;

        ((ImageButton) actionButton).setTag(null);
        ((MaterialCardView) cardView).setTag(null);
        ((FrameLayout) mediaFrame).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        mboundView0 = linearLayout;
        mboundView0.setTag(null);
        TextView textView = (TextView) bindings[11];
        nameText = textView;
        nameText.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[5];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[7];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[8];
        mboundView6.setTag(null);
        headerText.setTag(null);
        statusText.setTag(null);
        footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and then cleared inside the lock. Bits set while the views are being
        // updated stay pending for a later call instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bits 0x1 and 0x20 drive the action button. After invalidateAll, 0x20 & 0x21 is nonzero,
        // so the button gets visibility 8 (View.GONE).
        long buttonFlags = dirtyFlags & 0x21L;
        int mboundView3Visibility = 0;
        int buttonVisibility;
        if (buttonFlags != 0L) {
            if (buttonFlags != 0L) {
                dirtyFlags |= 0x40L;
            }
            buttonVisibility = 8;
        } else {
            buttonVisibility = 0;
        }
        // Bits 0x2 and 0x20 drive the text group. When either is set, the root layout becomes 4
        // (View.INVISIBLE), the status and footer texts become GONE and hasContent is 1. The bits
        // ORed in here change only the local copy.
        long contentFlags = dirtyFlags & 0x22L;
        boolean hideMboundView4 = true;
        int layoutVisibility;
        int statusVisibility;
        int footerVisibility;
        int hasContent;
        if (contentFlags != 0L) {
            if (contentFlags != 0L) {
                dirtyFlags |= 0x400000L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= 0x8000L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= 0x80000L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= 0x200000L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= 0x200L;
            }
            layoutVisibility = 4;
            hasContent = 1;
            statusVisibility = 8;
            footerVisibility = 8;
        } else {
            statusVisibility = 0;
            footerVisibility = 0;
            layoutVisibility = 0;
            hasContent = 0;
        }
        // Bits 0x10 and 0x20 drive the media frame, which is set to GONE when either is pending.
        long frameFlags = dirtyFlags & 0x30L;
        int frameVisibility;
        if (frameFlags != 0L) {
            if (frameFlags != 0L) {
                dirtyFlags |= 0x10000L;
            }
            frameVisibility = 8;
        } else {
            frameVisibility = 0;
        }
        boolean hideMboundView3;
        if ((dirtyFlags & 0x4000L) != 0L) {
            hideMboundView3 = TextUtils.isEmpty(null);
        } else {
            hideMboundView3 = false;
        }
        // TextUtils.isEmpty(null) returns true, so this is true whenever bit 0x40000 is set.
        boolean mboundView4Empty = (dirtyFlags & 0x40000L) != 0L ? TextUtils.isEmpty(null) : false;
        long textFlags = dirtyFlags & 0x22L;
        int mboundView4Visibility;
        if (textFlags != 0L) {
            // When hasContent is 1, both secondary texts are hidden: hideMboundView3 is forced
            // true and hideMboundView4 keeps its initial true. Only when hasContent is 0 does the
            // emptiness check decide mboundView4.
            if (hasContent != 0) {
                hideMboundView3 = true;
            }
            if (hasContent == 0) {
                hideMboundView4 = mboundView4Empty;
            }
            if (textFlags != 0L) {
                dirtyFlags |= hideMboundView3 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= hideMboundView4 ? 2048L : 1024L;
            }
            mboundView3Visibility = hideMboundView3 ? 8 : 0;
            mboundView4Visibility = hideMboundView4 ? 8 : 0;
        } else {
            mboundView4Visibility = 0;
        }
        // Each group of view updates runs only when its bits are pending. A mask of 0x1 alone
        // touches just the action button.
        if ((0x22L & dirtyFlags) != 0L) {
            ImageBindingAdapter.loadImage((ImageButton) actionButton, null);
            mboundView0.setVisibility(layoutVisibility);
            TextBindingAdapter.setText(nameText, null);
            TextBindingAdapter.setText(mboundView3, null);
            mboundView3.setVisibility(mboundView3Visibility);
            TextBindingAdapter.setText(mboundView4, null);
            mboundView4.setVisibility(mboundView4Visibility);
            TextBindingAdapter.setText(mboundView5, null);
            TextBindingAdapter.setText(mboundView6, null);
            TextBindingAdapter.setText(headerText, null);
            statusText.setVisibility(statusVisibility);
            TextBindingAdapter.setText(footerText, null);
            footerText.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            ((ImageButton) actionButton).setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            ((FrameLayout) mediaFrame).setVisibility(frameVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of ORing it replaces any other pending bits. 0x20 belongs to
            // all three groups tested in executeBindings, so every view is refreshed.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so a field change never sets bits or requests a
        // rebind.
        return false;
    }

}
