/*
 * Binds a four-view list row made of a root LinearLayout, an indicator image and two text views.
 * pendingFlags records dirty bits under this object's lock. requestRebind marks bit 4 and
 * schedules a pass. executeBindings takes and clears the flags, then hides the indicator, clears
 * both texts and attaches the shared click handler. No observable fields are tracked, so field
 * changes never trigger rebinds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ClickableBinding extends ListItemBinding implements ClickListener.ClickHandler {
    public final ClickListener clickHandler;
    /**
     * Dirty bits guarded by synchronized(this); they start at -1 and are reset to 4 by
     * requestRebind at the end of construction.
     */
    public long pendingFlags;

    public ClickableBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings locates 4 views. Index 0 is the root layout, 1 the primary text, 2 the
        // indicator and 3 the secondary text.
        this(dataBindingComponent, view, BindingUtils.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // Receives the views found once by mapBindings.
    private ClickableBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3]);
        this.pendingFlags = -1L;
        // Clears the lookup tags on the mapped views once they are held in fields, then tags the
        // root with this binding.
        this.indicatorView.setTag(null);
        ((LinearLayout) this.rootLayout).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(view);
        // A single listener instance is created once and reused on every binding pass.
        this.clickHandler = new ClickListener(this, 1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        int i2;
        // Flags are read and zeroed together under the lock, so a concurrent requestRebind is
        // either consumed now or left for the next pass.
        synchronized (this) {
            j2 = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Example: flags 4 give j3 = 4, so i2 becomes 4, which is View.INVISIBLE; flags 0 leave
        // everything untouched.
        long j3 = j2 & 5;
        if (j3 == 0) {
            i2 = 0;
        } else {
            if (j3 != 0) {
                j2 |= 8;
            }
            i2 = 4;
        }
        // Any of bits 1 or 4 hides the indicator and sets both texts to null.
        if ((5 & j2) != 0) {
            this.indicatorView.setVisibility(i2);
            TextBindingAdapter.setText(this.primaryText, null);
            TextBindingAdapter.setText(this.secondaryText, null);
        }
        // Only bit 4, as set by requestRebind, attaches the click listener.
        if ((j2 & 4) != 0) {
            ((LinearLayout) this.rootLayout).setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void onLifecycleChanged(int i2) {
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, int i3, Object obj) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }
}
