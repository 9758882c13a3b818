/*
 * Binds a title, a subtitle and an action button whose visibility follows showBadge. Each setter
 * stores its value, sets one bit in dirtyFlags and calls j and w. k later takes and clears the
 * flags under the lock and updates only the views whose inputs changed. Bit 1 is title, 2 is
 * showBadge, 4 is subtitle, and 8 is the full rebind set by r.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public final class MediaControlBinding extends BottomSheetViewModel {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public MediaControlBinding(px4 bindingComponent, View view, Button button, ImageButton imageButton, TextView textView, TextView textView2) {
        super(bindingComponent, view, button, imageButton, textView, textView2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362230, 4);
    }

    @Override
    public final void k() {
        long dirty;
        int badgeVisibility;
        int subtitleVisibility;
        synchronized (this) {
            // The flags are read and zeroed in one locked step. A setter running during k sets a
            // fresh bit that a later pass picks up, so the change is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        Boolean showBadge = this.showBadge;
        String subtitle = this.subtitle;
        // Mask 10 is bits 2 and 8, so the button updates on a showBadge change or a full rebind.
        // After r, dirty is 8 and 8 & 10 = 8.
        long badgeDirty = dirty & 10;
        if (badgeDirty != 0) {
            boolean show = BindingUtils.isTrue(showBadge);
            if (badgeDirty != 0) {
                dirty = show ? dirty | 32 : dirty | 16;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so when isTrue says no, the button takes no
            // layout space.
            badgeVisibility = show ? 0 : 8;
        } else {
            badgeVisibility = 0;
        }
        long subtitleDirty = dirty & 12;
        if (subtitleDirty != 0) {
            // Any non-null subtitle, even an empty one, shows the subtitle view; only null hides
            // it.
            boolean hasSubtitle = subtitle != null;
            if (subtitleDirty != 0) {
                dirty = hasSubtitle ? dirty | 128 : dirty | 64;
            }
            subtitleVisibility = hasSubtitle ? 0 : 8;
        } else {
            subtitleVisibility = 0;
        }
        if ((dirty & 10) != 0) {
            this.actionButton.setVisibility(badgeVisibility);
        }
        if ((dirty & 12) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // Mask 9 is bits 1 and 8, so the title text is set on a title change or a full rebind.
        if ((dirty & 9) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            // True while any bit is pending, for example after a setter has run and before k
            // clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            // This assigns rather than ORs, replacing pending bits with 8. Every mask in k
            // includes 8, so all three views refresh on the next pass.
            this.dirtyFlags = 8L;
        }
        w();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        // u returns false for every argument.
        return false;
    }

    @Override
    public final void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        j(39);
        w();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        j(123);
        w();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        j(128);
        w();
    }
}
