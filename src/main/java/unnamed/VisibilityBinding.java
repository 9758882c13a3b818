/*
 * Data binding that shows or hides badges and labels based on three nullable Boolean flags. Each
 * setter stores its flag, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock, then updates only the views
 * whose inputs changed. Bits 1, 2 and 4 mark primary, secondary and tertiary, and invalidateAll
 * sets 8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class VisibilityBinding extends BindingBase2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This field is guarded by this object's lock. Higher bits are set only on the local copy
     * inside executeBindings and are never stored back here.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363984, 7);
    }

    public VisibilityBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(dataBindingComponent, view, textView, textView2, textView3, textView4, textView5, textView6, textView7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits. Because 8 is part of every mask tested in
            // executeBindings (15, 14, 11 and 10), all views still rebind.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setShowPrimary(Boolean bool) {
        this.showPrimary = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setShowSecondary(Boolean bool) {
        this.showSecondary = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setShowTertiary(Boolean bool) {
        this.showTertiary = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The bits are read and cleared together under the lock, so a setter that runs during
            // binding marks its bit again for the next pass.
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.showPrimary;
        Boolean bool2 = this.showSecondary;
        Boolean bool3 = this.showTertiary;
        int hidden = 8;
        boolean unbox;
        int i2;
        String str;
        int i3;
        // Mask 15 matches any change. Secondary is unboxed here because each of the masks 14, 11
        // and 10 includes its bit 2.
        if ((j & 15L) != 0L) {
            unbox = BindingUtils.unbox(bool2);
            if ((j & 14L) != 0L) {
                if (unbox) {
                    j |= 128L;
                } else {
                    j |= 64L;
                }
            }
            if ((j & 10L) != 0L) {
                j |= unbox ? 41472L : 20736L;
            }
            if ((j & 11L) != 0L) {
                if (unbox) {
                    j |= 2048L;
                } else {
                    j |= 1024L;
                }
            }
            // Under mask 10, a true secondary shows the secondary and tertiary badges and hides
            // the primary badge, and a false one does the reverse. The title's string resource
            // follows the same choice.
            if ((j & 10L) != 0L) {
                if (unbox) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
                i3 = unbox ? 8 : 0;
                str = this.titleView.getResources().getString(unbox ? 2132018847 : 2132018846);
            } else {
                i3 = 0;
                i2 = 0;
                str = null;
            }
        } else {
            i3 = 0;
            unbox = false;
            i2 = 0;
            str = null;
        }
        boolean z = true;
        // Primary is read only when bit 1024 was set above, which happens when mask 11 matched and
        // secondary is false.
        boolean z1 = (1024L & j) != 0L ? !BindingUtils.unbox(bool) : false;
        boolean unbox2;
        if ((128L & j) != 0L) {
            unbox2 = BindingUtils.unbox(bool3);
        } else {
            unbox2 = false;
        }
        // Under mask 14, the primary label shows only when both secondary and tertiary are true.
        // For example, secondary true with tertiary false gives 8, which hides it.
        long j4 = j & 14L;
        int i5;
        if (j4 != 0L) {
            if (!unbox) {
                unbox2 = false;
            }
            if (j4 != 0L) {
                j |= unbox2 ? 131072L : 65536L;
            }
            if (!unbox2) {
                i5 = 8;
            } else {
                i5 = 0;
            }
        } else {
            i5 = 0;
        }
        // Under mask 11, z is true when secondary is true and otherwise equals the negated
        // primary. The secondary label shows only when z is false; for example, secondary false
        // with primary true makes z false, so the label shows.
        long j5 = j & 11L;
        int i4;
        if (j5 != 0L) {
            if (!unbox) {
                z = z1;
            }
            if (j5 != 0L) {
                j |= z ? 32L : 16L;
            }
            i4 = !z ? 0 : hidden;
        } else {
            i4 = 0;
        }
        // Each group of views is updated only when its mask matched, so a change to tertiary alone
        // leaves the badges and the title untouched.
        if ((j & 10L) != 0L) {
            this.primaryBadge.setVisibility(i3);
            this.secondaryBadge.setVisibility(i2);
            this.tertiaryBadge.setVisibility(i2);
            TextBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 14L) != 0L) {
            this.primaryLabel.setVisibility(i5);
        }
        if ((j & 11L) != 0L) {
            this.secondaryLabel.setVisibility(i4);
        }
    }
}
