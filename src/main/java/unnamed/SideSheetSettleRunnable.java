/*
 * Runnable that works on a SideSheetBehavior.d tracker and its owning SideSheetBehavior. It sets
 * the tracker's b to false. While the behavior's DragHelper reports continueSettling, it calls the
 * tracker's a with its a; otherwise, when the behavior's h is 2, it passes that a to the
 * behavior's x.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final SideSheetBehavior.d callback;

    public SideSheetSettleRunnable(SideSheetBehavior.d tracker) {
        this.callback = tracker;
    }

    @Override
    public final void run() {
        SideSheetBehavior.d tracker = this.callback;
        tracker.b = false;
        SideSheetBehavior behavior = tracker.this$0;
        DragHelper dragHelper = behavior.i;
        // A null DragHelper skips straight to the check on h.
        if (dragHelper != null && dragHelper.continueSettling()) {
            tracker.a(tracker.a);
        } else if (behavior.h == 2) {
            behavior.x(tracker.a);
        }
    }
}
