/*
 * Runnable that reads a View from the behavior's p reference and, when one is present, calls z on
 * the behavior with that view, the stored state and false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;

    public SettleRunnable(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final void run() {
        SideSheetBehavior behavior = this.behavior;
        View holder = (View)behavior.p.get();
        // When get returns null, the call is skipped and the runnable does nothing.
        if (holder != null) {
            behavior.z(holder, this.state, false);
        }

    }
}
