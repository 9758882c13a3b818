/*
 * Data binding for a title header: setTitle stores the text and marks it dirty, and
 * executeBindings later formats it into a string resource and sets it on the header view.
 * dirtyFlags holds bit 0x1 for a changed title and bit 0x2 for a full invalidation, and every read
 * or write of it happens under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class TitleBinding extends DataBindingBase
{
    public long dirtyFlags;
    
    /**
     * Maps two view ids to child indices; it is filled once, in the static block.
     */
    public static final SparseIntArray childIndexByViewId = new SparseIntArray();
    @Override
    public final void setTitle(final String text) {
        this.text = text;
        synchronized (this) {
            // Bit 0x1 marks the title as changed; the property notification and the rebind request
            // follow outside the lock.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    
    static {
        TitleBinding.childIndexByViewId.put(2131362818, 2);
        TitleBinding.childIndexByViewId.put(2131363311, 3);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a title set during the rebind raises
        // the bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.text;
        // Mask 3 covers both bits, so either a new title (0x1) or invalidateAll (0x2) updates the
        // header; with neither bit set, the header is left as it is.
        final long changed = dirtyFlags & 3L;
        final String string = changed != 0L ? this.headerTitle.getResources().getString(2132018891, text) : null;
        if (changed != 0L) {
            TextBindingAdapter.setText(this.headerTitle, string);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, leaving only bit 0x2, which still passes the mask 3
            // check in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Always false: no field change is ever reported as needing a rebind.
        return false;
    }
    
    public TitleBinding(final DataBindingComponent dataBindingComponent, final View view, final MotionLayout motionLayout, final TextView view2) {
        super(dataBindingComponent, view, motionLayout, view2);
    }
}
