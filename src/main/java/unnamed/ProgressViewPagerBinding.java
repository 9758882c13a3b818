/*
 * Data binding for an image, a progress bar and a ViewPager2. Any of bits 0 to 2 in mDirtyFlags
 * shows the image and hides the progress bar. Bit value 4, set only by invalidateAll, also turns
 * off user swiping on the pager. Observed slot 0 sets bit value 1 through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

public final class ProgressViewPagerBinding extends ProgressViewPagerBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps five layout view IDs to view indexes 4 to 8.
        sViewsWithIds.put(2131364266, 4);
        sViewsWithIds.put(2131362199, 5);
        sViewsWithIds.put(2131362249, 6);
        sViewsWithIds.put(2131362202, 7);
        sViewsWithIds.put(2131363812, 8);
    }

    public ProgressViewPagerBinding(BindingComponent bindingComponent, View root, ImageView imageView, ProgressBar progressBar, ViewPager2 viewPager) {
        super(bindingComponent, root, imageView, progressBar, viewPager);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock, so changes that arrive during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        long viewModelFlags = dirtyFlags & 7L;
        int progressVisibility;
        if (viewModelFlags != 0L) {
            // Slot 0 is registered with null on every pass where any of bits 0 to 2 is set.
            updateLiveDataRegistration(0, null);
            if (viewModelFlags != 0L) {
                dirtyFlags |= 0x28L;
            }
            // 8 is View.GONE, so the progress bar is hidden whenever this branch runs.
            progressVisibility = 8;
        } else {
            progressVisibility = 0;
        }
        // Setting visibility 0 (View.VISIBLE) shows the image.
        if ((7L & dirtyFlags) != 0L) {
            ((ImageView) imageView).setVisibility(0);
            ((ProgressBar) progressBar).setVisibility(progressVisibility);
        }
        // Value 4 comes only from invalidateAll, so user input is disabled on each full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            ((ViewPager2) viewPager).setUserInputEnabled(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; 4 also matches mask 7, so a full rebind refreshes the
            // visibilities as well.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0 with fieldId 0 marks bit value 1 dirty and returns true.
        if(localFieldId == 0) {
            LiveValue liveValue = (LiveValue) object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
